/*
 * Holds one grid cell's preview image and delete button, looked up once at inflation and kept in
 * the view tag for reuse.
 */
package com.nordetix.instamark.fragment;

import android.widget.ImageButton;
import android.widget.ImageView;

final class WatermarkViewHolder {

    private WatermarkViewHolder(WatermarkDownloadGridAdapter watermarkgridadapter) {
        adapter = watermarkgridadapter;
    }

    WatermarkViewHolder(WatermarkDownloadGridAdapter watermarkgridadapter, byte byte0) {
        this(watermarkgridadapter);
    }

    ImageView imageView;
    ImageButton deleteButton;
    final WatermarkDownloadGridAdapter adapter;
}
