/*
 * Handles the image source dialog. Choice 0 starts photo capture, choice 1 opens the gallery, and
 * any other choice only dismisses the dialog.
 */
package com.nordetix.instamark.ui;

import android.content.DialogInterface;

final class ImagePickDialogListener implements DialogInterface.OnClickListener {
	final ImagePickActivity activity;

	ImagePickDialogListener(ImagePickActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {

		switch (which) {
		case 0:
			ImagePickActivity.takePhoto(this.activity);
			break;
		case 1:
			ImagePickActivity.pickFromGallery(this.activity);
			break;
		}
		dialogInterface.dismiss();
	}
}
