/*
 * UI-thread step that finishes a store load: it clears the loading flag and hides the failure
 * view. If the fragment's showHeader flag is set, the lists go to the adapter; if not, the store
 * is marked empty and the no-new view is shown.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

import java.util.ArrayList;

final class WatermarkListUpdater implements Runnable {
    final WatermarkStoreFragment fragment;
    private final ArrayList marks;

    WatermarkListUpdater(WatermarkStoreFragment fragment, ArrayList marks) {
        this.fragment = fragment;
        this.marks = marks;
    }

    @Override
    public final void run() {
        fragment.loading = false;
        fragment.loadFailLayout.setVisibility(View.GONE);
        if (fragment.showHeader) {
            fragment.empty = false;
            fragment.loadNoNewLayout.setVisibility(View.GONE);
            fragment.adapter.setMarkLists(marks);
        } else {
            fragment.empty = true;
            fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
        }
    }
}
