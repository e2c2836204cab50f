/*
 * Dialog click listener that finishes the held MainActivity on any button press, because onClick
 * ignores which button was chosen.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
