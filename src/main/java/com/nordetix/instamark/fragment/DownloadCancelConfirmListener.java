/*
 * Handles the confirm button of the cancel-download dialog. It looks up the running
 * FontDownloadTask for the parent's font through the fragment and cancels it, and does nothing
 * when no task is found.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class DownloadCancelConfirmListener implements DialogInterface.OnClickListener {

    DownloadCancelConfirmListener(FontItemActionListener fontitemactionlistener) {
        super();
        parent = fontitemactionlistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FontDownloadTask fontdownloadtask = parent.fragment.findTaskByFontId(parent.font.getId());
        if (fontdownloadtask != null)
            fontdownloadtask.cancel();
    }

    final FontItemActionListener parent;
}
