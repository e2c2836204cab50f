/*
 * Negative-button handler for the watermark delete confirmation dialog. Its onClick does nothing,
 * so no bean is removed and the dialog simply closes.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
	final WatermarkDeleteClickListener holder;

	CancelDeleteListener(WatermarkDeleteClickListener watermarkDeleteClickListener) {
		holder = watermarkDeleteClickListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
