/*
 * Delete button of one font row. It builds a confirmation dialog from the fragment's strings. The
 * font is deleted only by the positive button, through ConfirmDeleteListener; the negative button
 * does nothing.
 */
package com.nordetix.instamark.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;

final class FontDeleteClickListener implements View.OnClickListener {
	final FontAdapter owner;
	private final FontBean font;

	FontDeleteClickListener(FontAdapter adapter, FontBean font) {
		owner = adapter;
		this.font = font;
	}

	@Override
	public final void onClick(View unused) {
		String message = owner.owner.getString(R.string.font_delete_dialog_msg);
		String sure = owner.owner.getString(R.string.dialog_sure);
		String cancel = owner.owner.getString(R.string.dialog_cancel);
        // Uses the activity kept by BaseFragment2.onAttach; this dialog is not stored in
        // BaseFragment2.dialog.
        new AlertDialog.Builder(owner.owner.activity)
        .setMessage(message)
        .setPositiveButton(sure, new ConfirmDeleteListener(this, font))
          .setNegativeButton(cancel, new CancelDeleteListener2(this))
          .create()
          .show();
	}
}
