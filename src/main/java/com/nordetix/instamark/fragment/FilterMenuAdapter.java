/*
 * Builds the rows of the filter menu: one row for each entry in Filters.filters, showing that
 * filter's icon and name. The row whose filter id equals the crop fragment's filterId is drawn as
 * selected. Rows are recycled through convertView, so every call must set each view it uses.
 */
package com.nordetix.instamark.fragment;

import android.content.Context;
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
	final ImageCropFragment cropFragment;
	private LayoutInflater inflater;

	/**
	 * The inflater comes from the given context, and the fragment is kept so getView can read its
	 * current filterId and resources.
	 */
	public FilterMenuAdapter(ImageCropFragment imagecropfragment, Context context) {
		super();
		cropFragment = imagecropfragment;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Indexes straight into the shared Filters.filters list, so the position must be below
	 * getCount().
	 */
	public static FilterItem getFilter(int i) {
		return (FilterItem) Filters.filters.get(i);
	}

	@Override
	public final int getCount() {
		return Filters.filters.size();
	}

	@Override
	public final Object getItem(int i) {
		return getFilter(i);
	}

	@Override
	public final long getItemId(int i) {
		// Every row reports id 0, so row ids cannot tell filters apart.
		return 0L;
	}

	@Override
	public final View getView(int i, View convertview, ViewGroup viewgroup) {
		TextView textview;
		int j;
		int visibility = 0;
		if (convertview == null)
			convertview = inflater.inflate(R.layout.listitem_filter_menu, viewgroup, false);
		FilterItem filter = getFilter(i);
		((ImageView) convertview.findViewById(R.id.imageViewFilter)).setImageResource(filter.getIconResId());
		textview = (TextView) convertview.findViewById(R.id.textViewFilter);
		textview.setText(filter.getName());
		// The selected filter gets white text and a check mark.
		j = -1;
		// -1 is the color int with all bits set, which is opaque white. For any other filter the
		// normal text color is used and visibility becomes 4 (View.INVISIBLE), which hides the
		// check mark but keeps its space.
		if (cropFragment.filterId != filter.getFilterId()) {
			j = cropFragment.getResources().getColor(R.color.image_handle_filter_item_text_normal);
			visibility = 4;
		}
		textview.setTextColor(j);
		convertview.findViewById(R.id.iv_filter_checked).setVisibility(visibility);
		return convertview;
	}
}
