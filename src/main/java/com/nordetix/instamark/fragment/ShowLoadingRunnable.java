/*
 * Sets the fragment's loading flag and makes loadFailLayout visible; it touches a view, so it has
 * to run on the UI thread.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

final class ShowLoadingRunnable implements Runnable {
    
    
    final BaseStoreFragment owner;

    
    ShowLoadingRunnable(final BaseStoreFragment pF) {
        owner = pF;
    }

    @Override
    public void run() {
        owner.loading = true;
        owner.loadFailLayout.setVisibility(View.VISIBLE);
    }

}
