/*
 * Closes the dialog, then finishes the DialogActivity that owns it; the pressed button and its
 * index make no difference.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class DialogActivityDismissListenerAlt implements DialogInterface.OnClickListener {
	final DialogActivity activity;

	DialogActivityDismissListenerAlt(DialogActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		 dialog.dismiss();
         activity.finish();
    }
}
