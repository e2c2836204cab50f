/*
 * Handles the Update and Later buttons of the custom update layout. Update opens the app's market
 * page and closes the dialog only for an optional update, so a forced one stays on screen. Later
 * records the version and the current time through DelayPrefs, then closes the dialog. Other ids
 * are ignored.
 */
package com.nordetix.apps.update;

import android.app.Dialog;
import android.view.View;

import com.nordetix.apps.UpdateDialogIds;
import com.nordetix.common.bitmap.DeviceUtils;

final class ButtonClickListener implements View.OnClickListener {
	final UpdateChecker updater;
	private final UpdateInfo info;
	private final Dialog dialog;

	ButtonClickListener(UpdateChecker updater, UpdateInfo info, Dialog dialog) {
		this.updater = updater;
		this.info = info;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == UpdateDialogIds.updateButton) {
			DeviceUtils.openMarket(updater.activity, updater.activity.getPackageName());
			if (!info.isForceUpdate()) {
				dialog.dismiss();
			}
		} else if (id == UpdateDialogIds.laterButton) {
			DelayPrefs.saveDelay(updater.activity, info.getVersionCode(), System.currentTimeMillis());
			dialog.dismiss();
		}
	}
}
