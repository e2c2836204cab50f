package com.nordetix.instamark.ui;

/**
 * Runs MainActivity.access$3800 for the held activity when posted.
 */
final class MainDeferredRunner implements Runnable {
    final MainActivity activity;

    MainDeferredRunner(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.access$3800(activity);
    }
}
