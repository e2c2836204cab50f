/*
 * Records which offered version the user postponed and when, in the "appupdate" preferences that
 * UpdateChecker reads for its three-day delay.
 */
package com.nordetix.apps.update;

import android.content.Context;

public final class DelayPrefs {

	public static void saveDelay(Context context, int versionCode, long currentTime) {
		// commit writes synchronously, so the record is on disk before the dialog closes.
		context.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().putInt("delayversion", versionCode).putLong("delaytime", currentTime).commit();
	}
	
}
