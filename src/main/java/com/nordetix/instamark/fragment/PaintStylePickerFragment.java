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

/**
 * Grid of paint styles. A pick is reported to styleListener, so it must be set before the first
 * click.
 */
public class PaintStylePickerFragment extends BaseFragment {

	GridHeaderAdapter adapter;
	PaintStyleSelectListener styleListener;

	public final void setStyleListener(PaintStyleSelectListener listener) {
		styleListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is assigned only by this load callback. onCreateView gives the grid whatever
		// adapter exists at that moment.
		ToolType.CUSTOM2.loadStyles(new PaintStylesLoadedListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View localView = inflater.inflate(R.layout.handwriting_dialog,
                container, false);
		GridView localGridView = (GridView) localView
				.findViewById(R.id.colorGrid);
		Resources localResources = getActivity().getResources();
		// Tablets in landscape get a single column; everything else gets four.
		if (!localResources.getBoolean(R.bool.is_tablet_land))
			localGridView.setNumColumns(4);
		else
			localGridView.setNumColumns(1);

		localGridView.setPadding(20, 20, 20, 20);
		localGridView.setVerticalSpacing(4);
		localGridView.setHorizontalSpacing(4);
		localGridView.setGravity(Gravity.CENTER_HORIZONTAL);
		localGridView.setSelector(R.drawable.gridview_item_round_bg_selector);
		localGridView.setAdapter(this.adapter);
		localGridView.setOnItemClickListener(new PaintStyleClickListener(this));
		return localView;
	}
}
