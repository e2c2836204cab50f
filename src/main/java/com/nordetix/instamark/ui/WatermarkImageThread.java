/*
 * Builds the final WatermarkImage off the UI thread and hands it to the activity's handler as
 * message 1003. Any Throwable during the build is sent as an empty 1004 and printed.
 */
package com.nordetix.instamark.ui;

import android.os.Message;

import com.nordetix.instamark.bean.WatermarkImage;

final class WatermarkImageThread extends Thread {
	final ImageHandleActivity activity;

	WatermarkImageThread(ImageHandleActivity activity) {
		super();
		this.activity = activity;
	}

	public final void run() {
		super.run();
		WatermarkImage watermarkImage;
		try {
			watermarkImage = ImageHandleActivity.createWatermarkImage(activity);
			Message message = activity.handler.obtainMessage();
			message.what = 1003;
			message.obj = watermarkImage;
			activity.handler.sendMessage(message);
		} catch (Throwable e) {
			activity.handler.sendEmptyMessage(1004);
			e.printStackTrace();
		}
	}
}
