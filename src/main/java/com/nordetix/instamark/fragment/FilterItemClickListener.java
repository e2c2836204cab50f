/*
 * Passes the tapped item's adapter position straight to the crop fragment's selectFilter; the view
 * and row id are ignored.
 */
package com.nordetix.instamark.fragment;

import android.view.View;
import android.widget.AdapterView;

final class FilterItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    FilterItemClickListener(ImageCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        fragment.selectFilter(position);
    }

    final ImageCropFragment fragment;
}
