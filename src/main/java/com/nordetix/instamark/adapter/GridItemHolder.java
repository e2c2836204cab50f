/*
 * View holder for grid cells and headers that adds a thumbnail ImageView and keeps the
 * GridHeaderAdapter that created it.
 */
package com.nordetix.instamark.adapter;

import android.widget.ImageView;

import com.nordetix.instamark.widget.HeaderViewHolder;

public final class GridItemHolder extends HeaderViewHolder {
    final GridHeaderAdapter adapter;
    public ImageView image;

    protected GridItemHolder(GridHeaderAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }
}
