/*
 * Handles the delete button of one watermark cell by showing a confirmation dialog. The positive
 * button runs DeleteConfirmListener for this bean; the negative button does nothing.
 */
package com.nordetix.instamark.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkBean;

final class WatermarkDeleteClickListener implements View.OnClickListener {
	private final WatermarkBean bean;
    final WatermarkGridAdapter adapter;
	
	WatermarkDeleteClickListener(WatermarkGridAdapter watermarkGridAdapter, WatermarkBean bean) {
		adapter = watermarkGridAdapter;
		this.bean = bean;
	}
	
	@Override
	public final void onClick(View view) {
		String message = adapter.fragment.getString(R.string.store_manager_delete_dialog_msg);
		String pos = adapter.fragment.getString(R.string.store_manager_delete_dialog_pos);
		String neg = adapter.fragment.getString(R.string.store_manager_delete_dialog_neg);
		// The dialog's strings come from the manager fragment's resources, and the dialog is built
		// on the fragment's activity.
		new AlertDialog.Builder(adapter.fragment.activity)
				.setMessage(message)
				.setPositiveButton(pos, new DeleteConfirmListener(this, bean))
				.setNegativeButton(neg, new CancelDeleteListener(this)).create()
				.show();
	}
}
