/*
 * Positive-button handler of the forced-update AlertDialog fallback. It opens the app's market
 * page, then marks the dialog as not showing, so the button's automatic dismiss leaves it on
 * screen.
 */
package com.nordetix.apps.update;

import android.content.DialogInterface;

import com.nordetix.common.bitmap.DeviceUtils;

final class MarketOpenListener implements DialogInterface.OnClickListener {
	final UpdateChecker updater;

	MarketOpenListener(UpdateChecker updater) {
		super();
		this.updater = updater;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		DeviceUtils.openMarket(updater.activity, updater.activity.getPackageName());
		UpdateChecker.keepDialogShowing(dialog);
	}
}
