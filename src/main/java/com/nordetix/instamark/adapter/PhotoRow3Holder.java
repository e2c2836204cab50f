/*
 * Caches the views of one three-cell photo row: each cell's container, thumbnail, select button
 * and selection background, plus the adapter that made the holder.
 */
package com.nordetix.instamark.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.instamark.widget.PhotoBackgroundView;

final class PhotoRow3Holder {
    final PhotoExpandableAdapter outer;
    View layout1;
    ImageView image1;
    ImageButton select1;
    PhotoBackgroundView bgView1;
    View layout2;
    ImageView image2;
    ImageButton select2;
    PhotoBackgroundView bgView2;

    private PhotoRow3Holder(PhotoExpandableAdapter outer) {
        this.outer = outer;
    }

    /**
     * The byte argument is ignored; this constructor only lets the adapter reach the private one.
     */
    PhotoRow3Holder(PhotoExpandableAdapter outer, byte unused) {
        this(outer);
    }
    View layout3;
    ImageView image3;
    ImageButton select3;
    PhotoBackgroundView bgView3;
}
