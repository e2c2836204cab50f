package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

/**
 * Negative button of the delete dialog; closing the dialog is its only effect.
 */
final class CancelDeleteListener2 implements DialogInterface.OnClickListener {
	final DeleteClickListener owner;

	CancelDeleteListener2(DeleteClickListener deleteClickListener) {
		owner = deleteClickListener;
	}

	@Override
	public final void onClick(DialogInterface unused, int unused2) {
	}
}
