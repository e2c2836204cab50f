/*
 * Handles a watermark tile's delete button by asking for confirmation in an AlertDialog on the
 * fragment's activity, using localized message and button texts. Confirming runs
 * WatermarkDeleteConfirmListener for the bound watermark; cancelling uses CancelDeleteListener2.
 */
package com.nordetix.instamark.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkBean;

final class DeleteClickListener implements View.OnClickListener {

    DeleteClickListener(WatermarkDownloadGridAdapter watermarkgridadapter, WatermarkBean watermarkbean) {
        adapter = watermarkgridadapter;
        bean = watermarkbean;
    }

    public void onClick(View v) {
        String message = adapter.fragment.getString(R.string.store_manager_delete_dialog_msg);
        String pos = adapter.fragment.getString(R.string.store_manager_delete_dialog_pos);
        String neg = adapter.fragment.getString(R.string.store_manager_delete_dialog_neg);
        AlertDialog.Builder builder = (new AlertDialog.Builder(adapter.fragment.activity))
            .setMessage(message)
            .setPositiveButton(pos, new WatermarkDeleteConfirmListener(this, bean))
            .setNegativeButton(neg, new CancelDeleteListener2(this));
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    /**
     * Package-visible so the confirm listener can reach the fragment's list and refresh the grid.
     */
    final WatermarkDownloadGridAdapter adapter;
    private final WatermarkBean bean;
}
