package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class DoodleActivityDialogListener implements DialogInterface.OnClickListener {
	final DoodleActivity activity;

	DoodleActivityDialogListener(DoodleActivity activity) {
		this.activity = activity;
	}

	/**
	 * Dialog and which are ignored; every click closes the editor.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.closeEditor();
	}
}
