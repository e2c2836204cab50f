/*
 * Runs ImageCropFragment.saveCroppedImage off the UI thread and reports the outcome as a message
 * to the fragment's handler. On success the message carries the resulting WatermarkImage as its
 * object.
 */
package com.nordetix.instamark.fragment;

import android.os.Message;

import com.nordetix.instamark.bean.WatermarkImage;

final class ImageLoadThread extends Thread {
	final ImageCropFragment fragment;

	ImageLoadThread(ImageCropFragment imagecropfragment) {
		super();
		fragment = imagecropfragment;
	}

	@Override
	public final void run() {
		super.run();
		// Report the loaded image (1003) or the failure (1004) to the fragment's handler.
		try {
			WatermarkImage image = ImageCropFragment.saveCroppedImage(fragment);
			Message msg = fragment.handler.obtainMessage();
			msg.what = 1003;
			msg.obj = image;
			fragment.handler.sendMessage(msg);
		} catch (Throwable e) {
			fragment.handler.sendEmptyMessage(1004);
			e.printStackTrace();
		}
		return;
	}
}
