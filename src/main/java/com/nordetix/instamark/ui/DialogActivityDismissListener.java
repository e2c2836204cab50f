/*
 * Dialog button handler that dismisses the dialog and then finishes the owning DialogActivity,
 * whichever button was pressed.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class DialogActivityDismissListener implements DialogInterface.OnClickListener {
	final DialogActivity activity;

	DialogActivityDismissListener(DialogActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		 dialog.dismiss();
         activity.finish();
    }
}
