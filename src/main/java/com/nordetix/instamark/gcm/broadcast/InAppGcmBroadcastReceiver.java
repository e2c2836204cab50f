/*
 * Relays a broadcast's "extra" string to InAppGcmService, limited to this app's package, only when
 * AppSettings allows notifications; otherwise the broadcast is ignored.
 */
package com.nordetix.instamark.gcm.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordetix.instamark.prefs.AppSettings;

public class InAppGcmBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(AppSettings.isNotificationShown(context)){
			Intent inAppGcmService = new Intent("com.nordetix.instamark.gcm.broadcast.InAppGcmService"); 
			inAppGcmService.setPackage(context.getPackageName());
			inAppGcmService.putExtra("extra", intent.getStringExtra("extra"));
			context.startService(inAppGcmService);
		}
	}

}
