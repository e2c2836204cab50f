/*
 * Item click listener that, on a tap, runs prepareSelection, moves the activity's view pager to
 * the tapped position and redraws the list.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

final class PhotoSingleItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoSingleActivity activity;

    PhotoSingleItemClickListener(PhotoSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.prepareSelection();
        activity.viewPager.setCurrentItem(position);
        // The list is refreshed last, so its rows redraw after both the selection step and the
        // page change.
        activity.listAdapter.notifyDataSetChanged();
    }
}
