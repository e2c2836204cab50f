/*
 * On confirm, walks every fragment in StoreActivity's indexed fragment collection and cancels all
 * downloads in each fragment that still has pending ones; the dialog and pressed button are
 * ignored.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

import com.nordetix.instamark.fragment.BaseStoreFragment;

final class StoreConfirmListener implements DialogInterface.OnClickListener {
    final StoreActivity activity;

    StoreConfirmListener(StoreActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        for (int i = 0; i < this.activity.fragments.size(); i++) {
            BaseStoreFragment temp = (BaseStoreFragment) this.activity.fragments.valueAt(i);
            if (temp.hasPendingDownloads()) {
                temp.cancelAllDownloads();
            }
        }
    }
}
