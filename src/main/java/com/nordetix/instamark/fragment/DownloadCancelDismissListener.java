/*
 * Handler for the dialog's dismiss button that does nothing. The AlertDialog closes itself after a
 * button click, so no download is cancelled.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class DownloadCancelDismissListener implements DialogInterface.OnClickListener {

    DownloadCancelDismissListener(FontItemActionListener fontitemactionlistener) {
        super();
        parent = fontitemactionlistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    final FontItemActionListener parent;
}
