package com.nordetix.apps;

import com.nordetix.instamark.R;

/**
 * Style ids of the dialogs that com.nordetix.common.bitmap.DeviceUtils builds.
 */
public final class AppThemes {
	public static final int ALERT_DIALOG_THEME = R.style.AppAlertDialog;

	public static final int DIALOG_THEME = R.style.AppDialog;
}
