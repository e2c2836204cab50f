/*
 * Positive button of BaseFragment2.showConfirmDialog; it forwards the click to the owner's
 * overridable onConfirm hook.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
	final BaseFragment2 owner;

	ConfirmClickListener(BaseFragment2 fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(DialogInterface unused, int unused2) {
		owner.onConfirm();
	}
}
