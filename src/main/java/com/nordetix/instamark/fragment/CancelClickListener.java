package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

/**
 * Negative button of showConfirmDialog; it calls only the static onCancelClick hook.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	final BaseFragment2 owner;

	CancelClickListener(BaseFragment2 fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(DialogInterface unused, int unused2) {
		BaseFragment2.onCancelClick();
	}
}
