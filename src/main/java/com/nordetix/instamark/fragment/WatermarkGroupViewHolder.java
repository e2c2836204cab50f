/*
 * Caches a manager group header's title and arrow views, for reuse when the header view is
 * recycled.
 */
package com.nordetix.instamark.fragment;

import android.widget.ImageView;
import android.widget.TextView;

final class WatermarkGroupViewHolder {
    TextView titleView;
    ImageView arrowView;
	final WatermarkExpandableAdapter owner;
	WatermarkGroupViewHolder(
			WatermarkExpandableAdapter watermarkExpandableAdapter) {
		owner = watermarkExpandableAdapter;
	}
}
