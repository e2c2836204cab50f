/*
 * Handles the buttons of the plain AlertDialog fallback for an optional update. The negative
 * button saves the offered version and time through DelayPrefs so AUTO checks hold it back; the
 * positive button opens the app's market page. The dialog is dismissed after any button, including
 * unhandled ones.
 */
package com.nordetix.apps.update;

import android.content.Context;
import android.content.DialogInterface;

import com.nordetix.common.bitmap.DeviceUtils;

final class DelayOrMarketListener implements DialogInterface.OnClickListener {
	final UpdateChecker updater;

	private Context context;
	private int versionCode;

	public DelayOrMarketListener(UpdateChecker updater, Context context, int versionCode) {
		super();
		this.updater = updater;
		this.context = context;
		this.versionCode = versionCode;
	}

	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_NEGATIVE:
			DelayPrefs.saveDelay(context, versionCode, System.currentTimeMillis());
			break;
		case DialogInterface.BUTTON_POSITIVE:
			DeviceUtils.openMarket(context, context.getPackageName());
			break;
		}
		dialog.dismiss();
	}

}
