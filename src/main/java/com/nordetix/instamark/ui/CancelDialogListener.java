/*
 * Dialog cancel listener that calls showGuides on the held MainActivity whenever the dialog is
 * cancelled, such as by the back key.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnCancelListener {
    final MainActivity activity;

    CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.showGuides();
    }
}
