/*
 * Runs the template save off the UI thread. Before it starts, the activity is locked and a loading
 * dialog shown, and doInBackground calls saveWatermarkedPhoto. Afterwards the activity is
 * unlocked, the dialog dismissed and a toast shown. Success requires a non-null File that exists
 * on disk, and only then is the image shared.
 */
package com.nordetix.instamark.ui;

import android.net.Uri;
import android.os.AsyncTask;

import com.nordetix.instamark.R;
import com.nordetix.instamark.utils.ShareIntentHelper;
import com.nordetix.instamark.utils.ToastUtils;

import java.io.File;

final class TemplateSaveTask extends AsyncTask<Void, Void, File> {
	final TemplateActivity activity;

	TemplateSaveTask(TemplateActivity activity) {
		this.activity = activity;
	}

	protected final File doInBackground(Void... params) {
		return this.activity.saveWatermarkedPhoto();
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		this.activity.lockOperation();
		this.activity.showLoadingDialog();
	}

	protected final void onPostExecute(File file) {
		super.onPostExecute(file);
		this.activity.unlockOperation();
		this.activity.dismissLoadingDialog();
		if (file != null && file.exists()) {
			ToastUtils.showToast(this.activity.getApplicationContext(), R.string.image_save_complete, 0);
			Uri uri = Uri.fromFile(file);
			ShareIntentHelper.shareSingleImage(this.activity, uri, true);
		} else {
			ToastUtils.showToast(this.activity.getApplicationContext(), R.string.image_save_fail, 0);
		}
		System.gc();
	}
}
