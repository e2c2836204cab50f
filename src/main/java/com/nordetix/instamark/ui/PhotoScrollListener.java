/*
 * Scroll listener that tells the PhotoActivity's sliding layout, on each scroll, whether the list
 * sits at its top, at its bottom or in between.
 */
package com.nordetix.instamark.ui;

import android.widget.AbsListView;

import com.nordetix.instamark.widget.ScrollPosition;

final class PhotoScrollListener implements AbsListView.OnScrollListener {
    final PhotoActivity activity;

    PhotoScrollListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The top check comes first, so an empty list or one whose items all fit reports FIRST.
        // Example: first 7, visible 3 and total 10 give 7 + 3 == 10, so LAST.
        if (firstVisibleItem == 0) {
            activity.slidingLayout.setScrollPosition(ScrollPosition.FIRST);
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.slidingLayout.setScrollPosition(ScrollPosition.LAST);
        } else {
            activity.slidingLayout.setScrollPosition(ScrollPosition.SCROING);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
