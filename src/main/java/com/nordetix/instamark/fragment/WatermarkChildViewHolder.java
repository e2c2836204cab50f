/*
 * Holds a manager child row's grid view, so a recycled row reuses it.
 */
package com.nordetix.instamark.fragment;

import android.widget.GridView;

final class WatermarkChildViewHolder {
    GridView gridView;
	final WatermarkExpandableAdapter owner;
	WatermarkChildViewHolder(WatermarkExpandableAdapter watermarkExpandableAdapter) {
		owner = watermarkExpandableAdapter;
	}
}
