/*
 * Dialog click listener for ShareActivity. The negative button sets the stored share count to 10,
 * and the positive one opens the market page for this app's package.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

import com.nordetix.common.bitmap.DeviceUtils;

final class ShareDialogListener implements DialogInterface.OnClickListener {
    final ShareActivity activity;

    ShareDialogListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // After this, the next incrementShareCount call returns 10 and stores 11.
                ShareCountHelper.saveShareCount(activity.getApplicationContext(), 10);
                break;
            case DialogInterface.BUTTON_POSITIVE:
                DeviceUtils.openMarket(activity, activity.getPackageName());
                break;
        }
    }
}
