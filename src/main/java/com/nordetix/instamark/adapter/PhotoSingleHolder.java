/*
 * Caches one photo row's image and check-mark views; the byte constructor only forwards to the
 * private one.
 */
package com.nordetix.instamark.adapter;

import android.widget.ImageView;

final class PhotoSingleHolder {
    final PhotoSingleAdapter adapter;
    ImageView image;
    ImageView checked;


    private PhotoSingleHolder(PhotoSingleAdapter adapter) {
        this.adapter = adapter;
    }

    PhotoSingleHolder(PhotoSingleAdapter adapter, byte unused) {
        this(adapter);
    }
}
