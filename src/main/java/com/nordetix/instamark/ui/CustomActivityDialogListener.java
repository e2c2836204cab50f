package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class CustomActivityDialogListener implements DialogInterface.OnClickListener {
	final CustomActivity activity;
	 
	 CustomActivityDialogListener(CustomActivity activity)
	 {
	     this.activity = activity;
	 }

	/**
	 * Both arguments are ignored; any button wired here releases everything and finishes.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.releaseAndFinish();
	}
}
