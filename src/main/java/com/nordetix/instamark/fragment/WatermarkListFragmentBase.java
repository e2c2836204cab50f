/*
 * Base fragment showing the watermark thumbnails of the category a subclass returns from
 * getCategoryId. The list is loaded in the background on create and again after the custom editor
 * returns. refreshList joins the loaded list, its adapter and whichever list view the layout
 * holds, horizontal or vertical. A tap on the header opens the custom editor; a tap on a thumbnail
 * adds that watermark through WatermarkController, taken from the cache or loaded by a task.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.adapter.WatermarkThumbAdapter;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.cache.WatermarkCache;
import com.nordetix.instamark.cache.WatermarkController;
import com.nordetix.instamark.cache.WatermarkTab;
import com.nordetix.instamark.cache.WatermarkViewFactory;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.ui.CustomActivity;
import com.nordetix.instamark.ui.WatermarkActivity;
import com.nordetix.instamark.watermark.model.Watermark;
import com.umeng.analytics.MobclickAgent;

import it.sephiroth.android.library.widget.HListView;

public abstract class WatermarkListFragmentBase extends BaseFragment {
	WatermarkThumbAdapter adapter;
	private ListView listView;
	private HListView horizontalListView;
	private View headerView;
	WatermarkList watermarkList;
	/**
	 * Cache of loaded watermarks keyed by file path, checked before any background load.
	 */
	WatermarkCache watermarkProvider = WatermarkCache.getInstance();

	/**
	 * A null bean is ignored. A cached watermark is applied at once on the calling thread, and a
	 * miss starts a LoadWatermarkBitmapTask that applies it when done.
	 */
	private void loadWatermark(WatermarkBean watermarkbean) {
		Watermark watermark;
		if (watermarkbean == null)
			return;
		else {
			watermark = watermarkProvider.get(watermarkbean.getFilePath());
			if (watermark != null)
				applyWatermark(watermark);
			else
				(new LoadWatermarkBitmapTask(this)).execute(new WatermarkBean[] { watermarkbean });
			return;
		}
	}

	void applyWatermark(Watermark watermark) {
		WatermarkController watermarkcontroller = WatermarkController.getInstance();
		int position = watermark.getPosition();
		WatermarkTab watermarktab = null;
		// Maps the category to the tab the watermark is added under. The location, weather, time
		// and price categories each get their tab, and any other category gets a null tab.
		switch (getCategoryId()) {
		default:
			break;

		case WatermarkCategoryManager.TYPE_CUSTOM_LOCATION:
			watermarktab = WatermarkTab.LOCATION;
			break;

		case WatermarkCategoryManager.TYPE_CUSTOM_WEATHER:
			watermarktab = WatermarkTab.WEATHER;
			break;

		case WatermarkCategoryManager.TYPE_CUSTOM_TIME:
			watermarktab = WatermarkTab.TIME;
			break;

		case WatermarkCategoryManager.TYPE_CUSTOM_PRICE:
			watermarktab = WatermarkTab.PRICE;
			break;

		}
		watermarkcontroller.addWatermark(WatermarkViewFactory.createWatermarkWrapper(getActivity(), watermark.getView(),
				watermarktab, position, watermark.getLayout().hasOperations()));
	}

	private void loadThumbs(boolean showNew) {
		(new LoadWatermarkListTask(this, showNew)).execute(new Void[0]);
		return;
	}

	/**
	 * The header is inflated against whichever list exists and is not attached. When showNew is
	 * false the new badge is INVISIBLE, so it keeps its space.
	 */
	private View createHeaderView(boolean showNew) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.simple_thumb_list_header,
				horizontalListView == null ? listView : horizontalListView, false);
		view.findViewById(R.id.imageview_download);
		view.findViewById(R.id.imageview_new).setVisibility(showNew ? View.VISIBLE : View.INVISIBLE);
		return view;
	}

	private void openCustomEditor() {
		Intent intent = new Intent(getActivity(), WatermarkActivity.class);
		intent.putExtra("watermark_catagory_id", getCategoryId());
		startActivityForResult(intent, getCategoryId());
		Activity activity = getActivity();
		// For example a category id of 3 gives the label "custom_store_3".
		String label = String.format("custom_store_%d", Integer.valueOf(getCategoryId()));
		MobclickAgent.onEvent(activity, "Custom_edit", label);
		return;
	}

	protected abstract int getCategoryId();

	/**
	 * This is called from both onCreateView and the list task, and returns until list data,
	 * adapter and a list view all exist, so whichever comes last wires the list.
	 */
	final void refreshList() {
		if (watermarkList == null || adapter == null || horizontalListView == null && listView == null)
			return;
		if (horizontalListView != null) {
			boolean showNew = watermarkList.isShowNew();
			View view;
			// The horizontal list keeps a header that shows the badge when showNew is true.
			// Otherwise the old header is swapped for a new one without the badge on every
			// refresh.
			if (showNew) {
				if (horizontalListView.getHeaderViewsCount() == 0) {
					view = createHeaderView(showNew);
					horizontalListView.addHeaderView(view);
					headerView = view;
				}
			} else {
				horizontalListView.getHeaderViewsCount();
				if (headerView != null)
					horizontalListView.removeHeaderView(headerView);
				view = createHeaderView(showNew);
				horizontalListView.addHeaderView(view);
				headerView = view;
			}
			horizontalListView.setAdapter(adapter);
		} else if (listView != null) {
			boolean showNew = watermarkList.isShowNew();
			// The vertical list gets a header only once; later refreshes keep the first header and
			// its badge state.
			if (listView.getHeaderViewsCount() == 0) {
				View view = createHeaderView(showNew);
				listView.addHeaderView(view);
				headerView = view;
			}
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void onActivityResult(int i, int j, Intent intent) {
		// After the editor returns, the list is reloaded with the new flag, whatever the request
		// or result code.
		loadThumbs(true);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		default:
			return;

		case R.id.btn_close:
			((CustomActivity) getActivity()).hideTabFragment();
			return;
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The load starts before any view exists; refreshList waits until onCreateView provides
		// one.
		loadThumbs(false);
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		View view = layoutinflater.inflate(R.layout.hlist_fragment, viewgroup, false);
		View view1 = view.findViewById(R.id.btn_close);
		view1.setOnClickListener(this);
		View view2 = view.findViewById(R.id.list_view);
		// The layout decides the orientation. Only one of the two list fields is set, and
		// refreshList picks whichever is not null.
		if (view2 instanceof HListView) {
			horizontalListView = (HListView) view2;
			horizontalListView.setHorizontalScrollBarEnabled(false);
			horizontalListView.setOnItemClickListener(this);
		} else if (view2 instanceof ListView) {
			listView = (ListView) view2;
			listView.setHorizontalScrollBarEnabled(false);
			listView.setOnItemClickListener(this);
		}
		refreshList();
		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		horizontalListView = null;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The header row has no data item, so position 0 with a null item means the header was
		// tapped. Other taps add the watermark only when the activity allows another one.
		Object item = ((ListAdapter) parent.getAdapter()).getItem(position);
		if (position == 0 && item == null)
			openCustomEditor();
		else if (((CustomActivity) getActivity()).canAddWatermark())
			loadWatermark((WatermarkBean) item);
	}

	@Override
	public void onItemClick(it.sephiroth.android.library.widget.AdapterView parent, View view, int position, long id) {
		Object item = ((ListAdapter) parent.getAdapter()).getItem(position);
		if (position == 0 && item == null)
			openCustomEditor();
		else if (((CustomActivity) getActivity()).canAddWatermark())
			loadWatermark((WatermarkBean) item);
	}
}
