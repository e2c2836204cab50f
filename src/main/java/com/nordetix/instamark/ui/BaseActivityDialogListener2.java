/*
 * Adapts a dialog button click to BaseActivity's static negative-click handler; the activity it
 * was built with is kept as a field but not used in onClick.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class BaseActivityDialogListener2 implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	BaseActivityDialogListener2(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Ignores dialog and which; calls the static BaseActivity.onDialogNegativeClick.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		BaseActivity.onDialogNegativeClick();
	}
}
