/*
 * Negative button of the font delete dialog; it does nothing, so the dialog closes and the font
 * stays.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;
import android.view.View;

final class CancelDeleteListener2 implements DialogInterface.OnClickListener {
	final View.OnClickListener owner;

	CancelDeleteListener2(View.OnClickListener deleteClickListener) {
		owner = deleteClickListener;
	}

	@Override
	public final void onClick(DialogInterface unused, int unused2) {
	}
}
