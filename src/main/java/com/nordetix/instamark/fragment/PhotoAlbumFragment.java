/*
 * Shows the photos of one type as date groups in an expandable list, with a pinned bar that
 * repeats the title of the group at the top. Group contents come from PhotoCache through the
 * adapter. The expand and collapse listeners keep the shared expanded-group fields current, and
 * onScroll reads them to place the bar. Deleting selected photos goes through a confirm dialog,
 * then onConfirm, then the activity's refresh of its listeners.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nordetix.instamark.R;
import com.nordetix.instamark.adapter.PhotoExpandableAdapter;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.PhotoList;
import com.nordetix.instamark.cache.PhotoCache;
import com.nordetix.instamark.page.PageVisibilityListener;
import com.nordetix.instamark.ui.PhotoActivity;
import com.nordetix.instamark.utils.ImageLoaderHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class PhotoAlbumFragment extends BaseFragment2 implements AbsListView.OnScrollListener, PageVisibilityListener {
	protected PhotoExpandableAdapter photoAdapter;
	private TextView expandTitle;
	private RelativeLayout expandBarLayout;
	protected ExpandableListView expandableListView;
	private int typeId;
	/**
	 * Index of the group the pinned bar follows; -1 means none yet.
	 */
	int expandedGroup;
	int expandedGroupCount;
	/**
	 * Integer indexes of the expanded groups, kept by the expand and collapse listeners;
	 * expandedGroupCount mirrors its size.
	 */
	HashSet expandedGroups;
	/**
	 * Height of a group header row, measured during scrolling; while it is 0 the pinned bar is not
	 * positioned.
	 */
	private int groupHeaderHeight;

	public PhotoAlbumFragment() {
		expandedGroup = -1;
		expandedGroupCount = 0;
		expandedGroups = new HashSet();
	}

	/**
	 * The type id goes into the arguments because onAttach reads it from there, so the fragment
	 * needs arguments that carry "typeId".
	 */
	public static PhotoAlbumFragment newInstance(int typeId) {
		PhotoAlbumFragment photoalbumfragment = new PhotoAlbumFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("typeId", typeId);
		photoalbumfragment.setArguments(bundle);
		return photoalbumfragment;
	}

	/**
	 * The empty prompt shows when there are no groups or no group holds a photo. The adapter's
	 * groups are replaced when some group has at least one photo, and emptied when none has.
	 */
	private void updateEmptyState() {
		boolean hasPhotos = false;
		ArrayList arraylist = PhotoCache.getInstance().getPhotoGroups(typeId);
		if (arraylist == null || arraylist.size() == 0) {
			loadNoNewLayout.setVisibility(View.VISIBLE);
			photoAdapter.setGroups(new ArrayList());
		} else {
			Iterator iterator = arraylist.iterator();
			boolean found = false;
			while (iterator.hasNext()) {
				java.util.ArrayList arraylist1 = ((PhotoList) iterator.next()).photoBeans;
				if (arraylist1 != null && arraylist1.size() != 0) {
					found = true;
					break;
				}
			}
			hasPhotos = found;
			if (hasPhotos) {
				loadNoNewLayout.setVisibility(View.GONE);
				PhotoExpandableAdapter photoexpandableadapter = photoAdapter;
				photoexpandableadapter.setGroups(arraylist);
			} else {
				loadNoNewLayout.setVisibility(View.VISIBLE);
				photoAdapter.setGroups(new ArrayList());
			}
		}
	}

	@Override
	protected final void onConfirm() {
		// Runs after the delete dialog is confirmed. The selected photos are removed from
		// PhotoCache as one array, the selection is cleared and the activity tells its listeners
		// to refresh. An empty selection does nothing.
		HashSet hashset = ((PhotoActivity) activity).getSelectedPhotos();
		if (hashset.size() != 0) {
			PhotoCache photocache = PhotoCache.getInstance();
			PhotoBean aphotobean[] = (PhotoBean[]) hashset.toArray(new PhotoBean[hashset.size()]);
			photocache.deletePhotos(aphotobean);
			((PhotoActivity) activity).clearSelection();
			((PhotoActivity) activity).notifyListenersRefresh();
		}
		return;
	}

	@Override
	public final void onPageShown() {
		photoAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onPageHidden() {
		// Reloading groups when the page is hidden means the page shows current data when it comes
		// back.
		updateEmptyState();
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		updateEmptyState();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// typeId must be set before onCreateView builds the adapter and before onActivityCreated
		// loads groups, both of which use it.
		typeId = getArguments().getInt("typeId");
	}

	/**
	 * Registers this fragment with the activity's listeners, and onDestroyView undoes this. It
	 * also wires the scroll listener (which pauses image loading during fling), the group
	 * listeners and the adapter for this type. The empty-state text is set here.
	 */
	@Override
	public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		super.onCreateView(layoutinflater, viewgroup, bundle);
		((PhotoActivity) activity).registerListener(this);
		View view = layoutinflater.inflate(R.layout.fragment_photo, viewgroup, false);
		expandTitle = (TextView) view.findViewById(R.id.expand_title);
		expandBarLayout = (RelativeLayout) view.findViewById(R.id.expand_bar_layout);
		expandableListView = (ExpandableListView) view.findViewById(R.id.listview_photo);
		PauseOnScrollListener pauseonscrolllistener = new PauseOnScrollListener(
				ImageLoaderHelper.getInstance().getImageLoader(), false, true, this);
		expandableListView.setOnScrollListener(pauseonscrolllistener);
		expandableListView.setOnGroupClickListener(new GroupClickIgnoreListener(this));
		expandableListView.setOnScrollListener(pauseonscrolllistener);
		PhotoActivity photoactivity = (PhotoActivity) activity;
		PhotoExpandableAdapter photoexpandableadapter = new PhotoExpandableAdapter(photoactivity, expandableListView,
				typeId, this);
		photoAdapter = photoexpandableadapter;
		expandableListView.setAdapter(photoAdapter);
		expandableListView.setOnGroupExpandListener(new PhotoGroupExpandListener(this));
		expandableListView.setOnGroupCollapseListener(new PhotoGroupCollapseListener(this));
		initNoNew(view);
		TextView textview1 = (TextView) loadNoNewLayout.findViewById(R.id.text);
		textview1.setText(getResources().getString(R.string.photo_no_new_prompt));
		return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		((PhotoActivity) activity).unregisterListener(this);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem menuitem) {
		switch (menuitem.getItemId()) {
		// Other menu items are also reported as handled.
		default:
			return true;

		case R.id.action_delete:
			MobclickAgent.onEvent(activity, "Album", "Album_delete");
			// The dialog message is formatted with the number of selected photos, for example 3
			// for three checked photos.
			int size = ((PhotoActivity) activity).getSelectedPhotos().size();
			String confirm_messageString = getString(R.string.photo_delete_mul_dialog_message);
			String posButtonString = getString(R.string.photo_delete_dialog_pos);
			String negButtonString = getString(R.string.photo_delete_dialog_neg);
			showConfirmDialog(String.format(confirm_messageString, new Object[] { Integer.valueOf(size) }), posButtonString, negButtonString);
			break;
		}
		return true;
	}

	// Pins the header of the topmost expanded group and pushes it up as the next group reaches it.
	@Override
	public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		int groupPos;
		PhotoList list;
		// At the very top of the list there is no group to pin, so the bar hides.
		if (firstVisibleItem == 0) {
			expandBarLayout.setVisibility(View.GONE);
		}
		// The flat position of the row touching the list's top edge, or -1 when no row is there.
		int topPosition = listView.pointToPosition(0, 0);
		if (topPosition != -1) {
			long packedPosition = expandableListView.getExpandableListPosition(topPosition);
			int childPos = ExpandableListView.getPackedPositionChild(packedPosition);
			groupPos = ExpandableListView.getPackedPositionGroup(packedPosition);
			// A child index of -1 means the top row is a group header, so its height is measured
			// for the bar.
			if (childPos == -1) {
				ExpandableListView expandablelistview = expandableListView;
				int childIndex = topPosition - expandableListView.getFirstVisiblePosition();
				View view = expandablelistview.getChildAt(childIndex);
				groupHeaderHeight = view.getHeight();
			}
			if (groupHeaderHeight == 0)
				return;
			// With any group expanded, the bar takes the title of the top row's group and shows
			// only if that group is expanded.
			if (expandedGroupCount > 0) {
				expandedGroup = groupPos;
				PhotoExpandableAdapter photoexpandableadapter = photoAdapter;
				int g = expandedGroup;
				Object group = photoexpandableadapter.getGroup(g);
				list = (PhotoList) group;
				TextView textview = expandTitle;
				String s = list.date;
				textview.setText(s);
				int shownGroup = expandedGroup;
				if (shownGroup == groupPos && expandableListView.isGroupExpanded(groupPos))
					expandBarLayout.setVisibility(View.VISIBLE);
				else
					expandBarLayout.setVisibility(View.GONE);
			}
			if (expandedGroupCount == 0)
				expandBarLayout.setVisibility(View.GONE);
		}
		// This runs even when no row was at the top edge, and pushes the bar using the last known
		// group and height.
		if (expandedGroup != -1) {
			int groupHeaderHeightBak = groupHeaderHeight;
			int barBottom = groupHeaderHeightBak;
			// Finds the row just under the bar's bottom edge. If it belongs to another group, the
			// bar's bottom is lifted to that row's top.
			int nextPosition = expandableListView.pointToPosition(0, barBottom);
			if (nextPosition != -1) {
				long nextPackedPosition = expandableListView.getExpandableListPosition(nextPosition);
				int nextGroup = ExpandableListView.getPackedPositionGroup(nextPackedPosition);
				if (nextGroup != expandedGroup) {
					int nextChildIndex = nextPosition - expandableListView.getFirstVisiblePosition();
					View nextRow = expandableListView.getChildAt(nextChildIndex);
					barBottom = nextRow.getTop();
				}
			}
			ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) expandBarLayout.getLayoutParams();
			// For example, a header height of 60 with the next group's row at top 40 gives a
			// margin of -20, sliding the bar up 20 pixels. When the row is in the same group the
			// margin is 0.
			margin.topMargin = -(groupHeaderHeight - barBottom);
			expandBarLayout.setLayoutParams(margin);
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView listView, int scrollState) {
	}
}
