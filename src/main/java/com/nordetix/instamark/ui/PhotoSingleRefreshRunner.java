/*
 * Runnable whose run calls refreshViews on the held PhotoSingleActivity, so that refresh can be
 * queued as a task.
 */
package com.nordetix.instamark.ui;

final class PhotoSingleRefreshRunner implements Runnable {
    final PhotoSingleActivity activity;

    PhotoSingleRefreshRunner(PhotoSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshViews();
    }
}
