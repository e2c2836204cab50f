/*
 * Dialog click listener that closes the dialog on any button press and does nothing else.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class SettingDismissListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
