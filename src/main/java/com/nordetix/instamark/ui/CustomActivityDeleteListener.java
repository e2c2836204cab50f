package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class CustomActivityDeleteListener implements DialogInterface.OnClickListener {
	final CustomActivity activity;
	
	CustomActivityDeleteListener(CustomActivity activity) {
		this.activity = activity;
	}

	/**
	 * Ignores which button was pressed; always clears every watermark (CustomActivity.clearAllWatermarks).
	 */
	public final void onClick(DialogInterface dialog, int which) {
		CustomActivity.clearAllWatermarks(this.activity);
	}
}
