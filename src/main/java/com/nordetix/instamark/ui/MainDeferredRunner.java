package com.nordetix.instamark.ui;

/**
 * Runs MainActivity.followAutoJump for the held activity when posted.
 */
final class MainDeferredRunner implements Runnable {
    final MainActivity activity;

    MainDeferredRunner(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.followAutoJump(activity);
    }
}
