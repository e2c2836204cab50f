/*
 * Keeps the single picture being watermarked in a static slot shared across screens. Only listed
 * activity classes may replace or clear it; any other caller gets UnsupportedOperationException.
 * TemplateActivity is the one class allowed to do both.
 */
package com.nordetix.instamark.bean;

import android.app.Activity;

import com.nordetix.instamark.ui.CustomActivity;
import com.nordetix.instamark.ui.ImageHandleActivity;
import com.nordetix.instamark.ui.TemplateActivity;
import com.nordetix.instamark.ui.WatermarkImageCropActivity;

public class WatermarkImageKeeper {
	private static WatermarkImage mImage; // 需要加水印的图片

	public static WatermarkImage getCurrentWatermarkImage() {
		return mImage;
	}

	private static boolean hasRemovePermission(Activity activity) {
		return (activity instanceof TemplateActivity)
				|| (activity instanceof CustomActivity);
	}

	private static boolean hasSetPermission(Activity activity) {
		return (activity instanceof ImageHandleActivity)
				|| (activity instanceof WatermarkImageCropActivity)
				|| (activity instanceof TemplateActivity);
	}

	public static void removeWatermarkImage(Activity activity) {
		if (!hasRemovePermission(activity)) {
			throw new UnsupportedOperationException(
					"cannot change image water from other activity");
		}
		if (mImage != null) {
			mImage.recyleBitmap();
			mImage = null;
		}

	}

	public static void setWatermarkImage(Activity activity, WatermarkImage image) {
		if (!hasSetPermission(activity)) {
			throw new UnsupportedOperationException(
					"cannot change image water from other activity");
		}
		// The old bitmap is recycled before it is replaced, unless the new image holds the very
		// same Bitmap object, which must stay usable. The image is dereferenced here whenever the
		// old one has a bitmap, so it must then be non-null.
		if (mImage != null && mImage.getBitmap() != null
				&& mImage.getBitmap() != image.getBitmap()) {
			mImage.getBitmap().recycle();
		}
		mImage = image;
	}
}
