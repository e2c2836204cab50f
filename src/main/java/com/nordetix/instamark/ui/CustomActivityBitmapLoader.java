/*
 * Background thread that decodes the current watermark image file into the activity's
 * previewBitmap, then sends an empty message 0 to the activity's toolHandler.
 */
package com.nordetix.instamark.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nordetix.instamark.bean.WatermarkImageKeeper;

final class CustomActivityBitmapLoader extends Thread {
	final CustomActivity activity;

	 CustomActivityBitmapLoader(CustomActivity activity)
	 {
	     this.activity = activity;
	 }

	public final void run() {
		Bitmap bitmap = BitmapFactory.decodeFile(WatermarkImageKeeper.getCurrentWatermarkImage().getPath());
		activity.previewBitmap = bitmap;
		activity.toolHandler.sendEmptyMessage(0);
	}
}
