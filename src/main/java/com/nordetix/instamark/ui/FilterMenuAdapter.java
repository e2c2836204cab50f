/*
 * Feeds a filter picker list from the shared Filters.filters list. Each row shows the filter's
 * icon and name, and the row whose filter id equals the activity's filterIndex gets white text and
 * a visible check mark. Rows read filterIndex only when bound, so a new selection shows after the
 * list rebinds.
 */
package com.nordetix.instamark.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.filter.FilterItem;
import com.nordetix.instamark.filter.Filters;

public final class FilterMenuAdapter extends BaseAdapter {
	final ImageHandleActivity activity;

	private LayoutInflater inflater;

	public FilterMenuAdapter(ImageHandleActivity activity, Context context) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	public static FilterItem getFilter(int position) {
		return (FilterItem) Filters.filters.get(position);
	}

	@Override
	public final int getCount() {
		return Filters.filters.size();
	}

	@Override
	public final Object getItem(int position) {
		return getFilter(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so rows are told apart by position alone.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row may be passed in, so each bind below resets both the text color and the
		// check visibility.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_filter_menu, parent, false);
		}
		FilterItem filterItem = getFilter(position);
		ImageView filterIcon = (ImageView) convertView.findViewById(R.id.imageViewFilter);
		filterIcon.setImageResource(filterItem.getIconResId());
		TextView filterText = (TextView) convertView.findViewById(R.id.textViewFilter);
		filterText.setText(filterItem.getName());
		// 0 is View.VISIBLE. Example: with filterIndex 2, the row whose filter id is 2 keeps white
		// text and a shown check, and every other row switches to the normal color with the check
		// hidden.
		int ints = 0;
		int filterTextColor = Color.WHITE;
		int filterIndex = filterItem.getFilterId();
		if (activity.filterIndex != filterIndex) {
			ints = View.INVISIBLE;
			filterTextColor = activity.getResources().getColor(R.color.image_handle_filter_item_text_normal);
		}

		filterText.setTextColor(filterTextColor);
		convertView.findViewById(R.id.iv_filter_checked).setVisibility(ints);
		return convertView;
	}

}
