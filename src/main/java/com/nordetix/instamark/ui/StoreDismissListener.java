/*
 * Dialog button handler with an empty body; pressing its button runs no code here.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class StoreDismissListener implements DialogInterface.OnClickListener {
    final StoreActivity activity;

    StoreDismissListener(StoreActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        // ignore
    }
}
