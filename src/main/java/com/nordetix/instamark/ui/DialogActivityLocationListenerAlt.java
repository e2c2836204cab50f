/*
 * Starts the system location-source settings activity from the held DialogActivity's context and
 * then finishes that activity, ignoring the dialog and button index.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class DialogActivityLocationListenerAlt implements DialogInterface.OnClickListener {
	final DialogActivity activity;
	
	  DialogActivityLocationListenerAlt(DialogActivity activity) {
	        this.activity = activity;
	     }

		 public final void onClick(final DialogInterface dialog, final int which) {
	           activity.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
	           activity.finish();
	    }
}
