/*
 * Fragment that shows paint styles in a grid. onCreate asks the CUSTOM2 tool type to load its
 * styles, and the load callback builds the adapter; onCreateView then puts that adapter and a
 * click handler on the grid. The grid uses one column on landscape tablets and four columns
 * otherwise.
 */
package com.nordetix.instamark.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.adapter.GridHeaderAdapter;
import com.nordetix.instamark.brush.ToolType;

public class PaintStylePickerFragment extends BaseFragment {

	GridHeaderAdapter adapter;
	/**
	 * Receives each picked style through PaintStyleClickListener; set through setStyleListener.
	 */
	PaintStyleSelectListener styleListener;

	public final void setStyleListener(PaintStyleSelectListener listener) {
		styleListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter field is filled only when this callback runs, and onCreateView reads it, so
		// the callback needs to have run by then for the grid to have items.
		ToolType.CUSTOM2.loadStyles(new PaintStylesLoadedListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.handwriting_dialog,
                container, false);
		GridView grid = (GridView) view
				.findViewById(R.id.colorGrid);
		Resources resources = getActivity().getResources();
		if (!resources.getBoolean(R.bool.is_tablet_land))
			grid.setNumColumns(4);
		else
			grid.setNumColumns(1);

		grid.setPadding(20, 20, 20, 20);
		grid.setVerticalSpacing(4);
		grid.setHorizontalSpacing(4);
		grid.setGravity(Gravity.CENTER_HORIZONTAL);
		grid.setSelector(R.drawable.gridview_item_round_bg_selector);
		grid.setAdapter(this.adapter);
		grid.setOnItemClickListener(new PaintStyleClickListener(this));
		return view;
	}
}
