package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class CustomActivityDeleteListener implements DialogInterface.OnClickListener {
	final CustomActivity activity;
	
	CustomActivityDeleteListener(CustomActivity activity) {
		this.activity = activity;
	}

	/**
	 * Ignores which button was pressed; always clears every watermark (CustomActivity.access$5700).
	 */
	public final void onClick(DialogInterface dialog, int which) {
		CustomActivity.access$5700(this.activity);
	}
}
