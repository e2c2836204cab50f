/*
 * Click handler that ignores which view was tapped and only tells the crop fragment to hide its
 * help.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

/**
 * Forwards any click to hideHelp.
 */
final class ImageCropClickListener implements View.OnClickListener {

    ImageCropClickListener(ImageCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.hideHelp();
    }

    final ImageCropFragment fragment;
}
