package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

/**
 * Cancel does nothing here. The dialog button closes the dialog by itself.
 */
final class CancelDeleteListener implements android.content.DialogInterface.OnClickListener {

    CancelDeleteListener(DeleteClickListener deleteclicklistener) {
        clickListener = deleteclicklistener;
    }

    public void onClick(DialogInterface arg0, int arg1) {
    }

    final DeleteClickListener clickListener;
}
