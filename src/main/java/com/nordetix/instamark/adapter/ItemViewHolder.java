/*
 * Caches one watermark row's child views so recycled rows skip findViewById lookups.
 */
package com.nordetix.instamark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
    public ImageView divider;
    public ImageView newBadge;
    public TextView label;
    public ImageView preview;
    public View itemView;
}
