/*
 * Dialog click listener that forwards every button press, whichever button it was, to the held
 * BaseActivity's handleDialogClick.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class BaseActivityDialogListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    BaseActivityDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.handleDialogClick();
    }
}
