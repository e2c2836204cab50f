/*
 * Opens the crop screen for one image, passing the image URI as the intent data and the mark mode
 * as an integer extra.
 */
package com.nordetix.instamark.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nordetix.instamark.ui.WatermarkImageCropActivity;

public final class ImageCropNavigator {
	public static void startCropActivity(final Context context, final int markMode, final Uri imgUri) {
		Intent cropIntent = new Intent(context, WatermarkImageCropActivity.class);
		cropIntent.setData(imgUri);
		cropIntent.putExtra("mark_mode", markMode);
		context.startActivity(cropIntent);
	}

}
