package com.nordetix.apps;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version code of this app, which listed versions are compared with.
 */
public final class AppVersions {
	public static int getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
