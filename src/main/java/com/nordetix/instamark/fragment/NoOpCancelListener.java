/*
 * Negative button of the cancel-all dialog; it does nothing, so the dialog closes and the
 * downloads go on.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class NoOpCancelListener implements DialogInterface.OnClickListener {
	final WatermarkUndownloadFragment owner;

	NoOpCancelListener(WatermarkUndownloadFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
