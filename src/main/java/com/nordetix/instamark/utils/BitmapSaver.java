/*
 * Writes a bitmap to disk as a JPEG at quality 70 out of 100, first creating any missing parent
 * directories, and reports success as a boolean.
 */
package com.nordetix.instamark.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.nordetix.instamark.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapSaver {

	/**
	 * Saves the bitmap to the file as JPEG (quality 70), creating parent directories if needed.
	 * @return whether compression succeeded
	 */
	public static boolean saveBitmap(final Bitmap bitmap, final File file) {
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}

		boolean resultSet = false;
		// Opening failures such as FileNotFoundException are IOExceptions, so they are logged and
		// false is returned; try-with-resources closes the stream either way.
		try (OutputStream os = new FileOutputStream(file.getAbsolutePath())) {

			// If compress returns false, that value is returned as is and nothing is logged.
			resultSet = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, os);
		} catch (IOException e) {
			Logger.error("saveImage", "saveImage error", e);
		}
		return resultSet;
	}

	private static Paint strokePaint = new Paint();
	static {
		strokePaint.setColor(Color.parseColor("#c9c9c9"));
		strokePaint.setStrokeWidth(4F);
		strokePaint.setStyle(Paint.Style.STROKE);
	}
}
