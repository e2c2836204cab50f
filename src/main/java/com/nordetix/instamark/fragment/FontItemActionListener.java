/*
 * Runs one of two actions for a font row, whether a view click or a dialog button triggers it:
 * action 0 starts a download and action 1 asks the user to confirm cancelling one. The download
 * path marks the font as downloading in the DownloadManager and builds a FontDownloadTask. It then
 * passes the task to the fragment's handler with what 3, 0 or 2, chosen by the font size and by
 * whether the font is already in the database.
 */
package com.nordetix.instamark.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.db.DBHelper;

final class FontItemActionListener implements DialogInterface.OnClickListener, View.OnClickListener {

    public FontItemActionListener(FontUndownloadFragment fragment, int action, FontBean font) {
        this.fragment = fragment;
        this.action = action;
        this.font = font;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        performAction(action);
    }

    @Override
    public final void onClick(View v) {
        performAction(action);
    }

    private void performAction(int action) {
        switch (action) {
            case 0: // download
                // Without a network nothing happens, not even the state change below.
                if (!fragment.isNetworkAvailable())
                    return;

                String fontId = String.valueOf(font.getId());
                // The state is set to DOWNING with progress 0 before any branch, so the row shows
                // as downloading whichever message follows.
                DownloadManager.getInstance().updateState(fontId, DownloadState.DOWNING, 0, fragment.downloadListener);
                FontDownloadTask task = new FontDownloadTask(fragment, font);
                // A size of zero or less skips the database lookup and sends what 3, the same code
                // FontDownloadTask.start sends when no download path is returned.
                if (font.getSize() <= 0)
                    fragment.handler.sendMessage(fragment.handler.obtainMessage(3, task));
                else
                    downloadFont(task);
                break;

            case 1: // show cancel download dialog
                AlertDialog dialog = new AlertDialog.Builder(fragment.activity)
                                .setMessage(fragment.getString(R.string.font_cancel_down_dialog_msg))
                                .setPositiveButton(fragment.getString(R.string.dialog_sure), new DownloadCancelConfirmListener(this))
                                .setNegativeButton(fragment.getString(R.string.dialog_cancel), new DownloadCancelDismissListener(this)).create();
                dialog.show();
                break;
        }
    }

    private void downloadFont(FontDownloadTask task) {
        // A font already stored is updated in place before message 2 is sent. It is marked as a
        // text font and given the list's display name, status 0, the download flag and the current
        // time, then saved.
        FontBean fontById = DBHelper.getInstance().getFontById(font.getId());
        if (fontById == null) {
            fragment.handler.sendMessage(fragment.handler.obtainMessage(0, task));
        } else {
            fontById.setTextFont(true);
            fontById.setDisplayName(font.getDisplayName());
            fontById.setStatus(0);
            fontById.setDownload(true);
            fontById.setDownloadTime(System.currentTimeMillis());
            FontRepository.getInstance();
            FontRepository.saveFont(fontById);
            fragment.handler.sendMessage(fragment.handler.obtainMessage(2, task));
        }
    }

    private int action;
    final FontUndownloadFragment fragment;
    FontBean font;
}
