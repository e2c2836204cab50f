/*
 * Shows watermark records of the CUSTOM2 tool type in a grid with sticky headers and returns a
 * tapped record to DoodleStyleActivity. onCreate starts loading the records, and AssetListCallback
 * stores the result in the package-private adapter field. onViewCreated binds that adapter,
 * restores the scroll and checked positions, and registers this fragment for header taps and
 * header actions. Header taps and item taps share one Toast, so quick taps replace its text
 * instead of stacking messages.
 */
package com.nordetix.instamark.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.nordetix.instamark.R;
import com.nordetix.instamark.adapter.GridHeaderAdapter;
import com.nordetix.instamark.brush.ToolType;
import com.nordetix.instamark.brush.WatermarkRecord;
import com.nordetix.instamark.ui.DoodleStyleActivity;
import com.nordetix.instamark.widget.HeaderActionListener;
import com.nordetix.instamark.widget.HeaderTapListener;
import com.nordetix.instamark.widget.StickyGridHeadersGridView;

public final class AssetGridFragment extends BaseFragment
		implements AdapterView.OnItemClickListener, HeaderTapListener, HeaderActionListener {
	GridHeaderAdapter adapter;
	/**
	 * Index of the checked grid row, where -1 means none is checked.
	 */
	private int activatedPosition = -1;
	private GridView grid;
	private int listPosition;
	private Toast toast;
	/**
	 * Only records of this tool type are loaded in onCreate.
	 */
	private ToolType styleType = ToolType.CUSTOM2;

	@Override
	public final void onHeaderTapped(View view) {
		// The cast requires header views to be TextViews.
		String str = "Header " + ((TextView) view).getText();
		if (toast == null) {
			toast = Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT);
		} else {
			toast.setText(str);
		}
		toast.show();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AssetListCallback receives the list and builds the adapter that onViewCreated later
		// binds to the grid.
		styleType.loadRecords(new AssetListCallback(this));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_item_grid, container,
				false);
	}

	@Override
	public final void onItemClick(AdapterView adapter, View view,
			int position, long id) {
		WatermarkRecord watermarkRecord = (WatermarkRecord) this.adapter
				.getItem(position);
		// The record is read from the fragment's own adapter before super.onItemClick runs.
		super.onItemClick(adapter, view, position, id);

		String str = "Item " + watermarkRecord.text + " was tapped.("
				+ position + ")";
		if (this.toast == null) {
			this.toast = Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT);
		} else {
			this.toast.setText(str);
		}
		this.toast.show();
		// Hands the chosen record back to DoodleStyleActivity after the toast is shown.
		DoodleStyleActivity.returnBrush(getActivity(), watermarkRecord);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// R.id.asset_grid must be a StickyGridHeadersGridView, because the casts below require it.
		this.grid = (GridView) view.findViewById(R.id.asset_grid);
		this.grid.setOnItemClickListener(this);
		this.grid.setAdapter(this.adapter);
		if (savedInstanceState != null) {
			// Without saved state, listPosition keeps its current value, which starts at 0.
			this.listPosition = savedInstanceState.getInt("key_list_position");
		}
		this.grid.setSelection(this.listPosition);
		if ((savedInstanceState != null)
				&& (savedInstanceState.containsKey("activated_position"))) {
			int activated_position = savedInstanceState.getInt(
					"activated_position");
			// A saved -1 unchecks the row recorded in activatedPosition rather than checking a new
			// one.
			if (activated_position == -1) {
				this.grid.setItemChecked(this.activatedPosition, false);
			} else {
				this.grid.setItemChecked(activated_position, true);
			}
			this.activatedPosition = activated_position;
		}

		((StickyGridHeadersGridView) this.grid).a((HeaderTapListener) this);

		((StickyGridHeadersGridView) this.grid).a((HeaderActionListener) this);
		setHasOptionsMenu(true);
	}
}
