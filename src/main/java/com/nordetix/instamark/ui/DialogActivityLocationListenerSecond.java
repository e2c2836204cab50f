/*
 * Any button wired here launches the location-source settings screen by its intent action string,
 * then finishes the DialogActivity, without calling dismiss on the dialog.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class DialogActivityLocationListenerSecond implements DialogInterface.OnClickListener {
	final DialogActivity activity;
	
	  DialogActivityLocationListenerSecond(DialogActivity activity) {
	        this.activity = activity;
	     }

		 public final void onClick(final DialogInterface dialog, final int which) {
	           activity.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
	           activity.finish();
	    }
}
