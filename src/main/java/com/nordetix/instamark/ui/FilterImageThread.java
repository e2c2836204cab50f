/*
 * Applies one filter to a bitmap off the UI thread and reports back through the activity's
 * handler. Message 1001 carries the filtered bitmap. Only an Error thrown while filtering, such as
 * running out of memory, is caught; it is printed and sent as an empty 1002.
 */
package com.nordetix.instamark.ui;

import android.graphics.Bitmap;
import android.os.Message;

final class FilterImageThread extends Thread {
	final ImageHandleActivity activity;

	private final int filterIndex;

	private final Bitmap sourceBitmap;

	FilterImageThread(ImageHandleActivity activity, int filterIndex, Bitmap bitmap) {
		super();
		this.activity = activity;
		this.filterIndex = filterIndex;
		this.sourceBitmap = bitmap;
	}

	public final void run() {
		super.run();
		try {
			Bitmap filteredBitmap = activity.applyFilter(filterIndex, sourceBitmap);
			Message message = activity.handler.obtainMessage();
			message.what = 1001;
			message.obj = filteredBitmap;
			activity.handler.sendMessage(message);
		} catch (Error e) {
			e.printStackTrace();
			activity.handler.sendEmptyMessage(1002);
		}
	}
}
