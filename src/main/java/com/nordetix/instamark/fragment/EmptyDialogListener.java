/*
 * Dialog button listener that does nothing, used for the negative button so the dialog simply
 * closes.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener {

	final MarkItemClickListener owner;

	EmptyDialogListener(final MarkItemClickListener listener) {
		owner = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
