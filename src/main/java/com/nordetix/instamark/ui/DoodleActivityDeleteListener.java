package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class DoodleActivityDeleteListener implements DialogInterface.OnClickListener {
	final DoodleActivity activity;

	DoodleActivityDeleteListener(DoodleActivity activity) {
		this.activity = activity;
	}

	/**
	 * Any button wired here clears the drawing; which is not checked.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.clearPaint();
	}
}
