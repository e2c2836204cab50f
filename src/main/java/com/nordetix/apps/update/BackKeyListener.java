/*
 * Finishes the whole activity when Back is pressed on a forced-update dialog and consumes the key
 * by returning true. The dialog is not cancelable, so this is what Back does there; other keys
 * return false and get default handling.
 */
package com.nordetix.apps.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {

	final UpdateChecker updater;

	BackKeyListener(UpdateChecker updater) {
		super();
		this.updater = updater;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			updater.activity.finish();
			return true;
		}
		return false;
	}
}
