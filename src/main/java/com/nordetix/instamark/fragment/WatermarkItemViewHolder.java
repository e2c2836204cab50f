/*
 * Caches a manager grid cell's preview image and delete button, so a recycled cell skips
 * findViewById.
 */
package com.nordetix.instamark.fragment;

import android.widget.ImageButton;
import android.widget.ImageView;

final class WatermarkItemViewHolder {
	ImageView imageView;
	ImageButton deleteButton;
	final WatermarkGridAdapter owner;
	WatermarkItemViewHolder(WatermarkGridAdapter watermarkGridAdapter) {
		owner = watermarkGridAdapter;
	}

}
