/*
 * Setter contract for image widgets: reports the image path and replaces the bitmap.
 */
package com.nordetix.instamark.watermark.setter;

import android.graphics.Bitmap;

public interface ImageSetter extends WatermarkSetter {
	public String getImagePath();

	public void setImage(Bitmap bitmap, String filePath);
}
