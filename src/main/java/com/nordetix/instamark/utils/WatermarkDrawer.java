/*
 * Draws the logo at its decoded size into the canvas's bottom-right corner, 20 px in from both
 * edges.
 */
package com.nordetix.instamark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.nordetix.instamark.R;

/**
 * Draws the watermark logo in the bottom-right corner of a canvas.
 */
public final class WatermarkDrawer {

	public static void drawWatermark(final Context context, final Canvas canvas) {
		// Decoded from resources again on every call.
		Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermark_logo);

		int width = canvas.getWidth();
		// Example: a 1080x1920 canvas and a 200x80 logo give the rect 860,1820 to 1060,1900; the
		// null source rect draws the whole bitmap.
		int height = canvas.getHeight();

		// padding 20 px
		canvas.drawBitmap(watermark, null, new Rect(width - watermark.getWidth() - 20, height - watermark.getHeight() - 20, width - 20, height - 20), null);
	}

}
