/*
 * Dialog click listener bound to one MainActivity, which it passes to the static
 * MainActivity.openMarket helper. Only the dialog handed to onClick is closed here, and nothing
 * else of the activity changes.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class CancelOrConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelOrConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Negative dismisses the dialog and positive calls openMarket. Any other button is
        // ignored.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                MainActivity.openMarket(activity);
                break;
        }
    }
}
