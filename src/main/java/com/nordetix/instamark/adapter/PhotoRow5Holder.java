/*
 * Caches the views of one five-cell photo row: each cell's container, thumbnail, select button and
 * selection background, plus the adapter that made the holder. PhotoExpandableAdapter fills the
 * fields right after inflation and reads the holder back from the view tag on reuse.
 */
package com.nordetix.instamark.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.instamark.widget.PhotoBackgroundView;

final class PhotoRow5Holder {
    final PhotoExpandableAdapter outer;
    View layout1;
    ImageView image1;
    ImageButton select1;
    PhotoBackgroundView bgView1;
    View layout2;
    ImageView image2;
    ImageButton select2;
    PhotoBackgroundView bgView2;
    View layout3;
    ImageView image3;
    ImageButton select3;

    private PhotoRow5Holder(PhotoExpandableAdapter outer) {
        this.outer = outer;
    }

    PhotoRow5Holder(PhotoExpandableAdapter outer, byte unused) {
        this(outer);
    }
    PhotoBackgroundView bgView3;
    View layout4;
    ImageView image4;
    ImageButton select4;
    PhotoBackgroundView bgView4;
    View layout5;
    ImageView image5;
    ImageButton select5;
    PhotoBackgroundView bgView5;
}
