/*
 * Runnable whose run calls updateStoreIcon on the held MainActivity, so that refresh can be
 * scheduled as a task.
 */
package com.nordetix.instamark.ui;

final class MainCallbackRunner implements Runnable {
    final MainActivity activity;

    MainCallbackRunner(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateStoreIcon();
    }
}
