package com.nordetix.instamark.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nordetix.instamark.utils.ImageLoaderHelper;

/**
 * Shows the app's images (saved photos, store and font previews) through the loader that
 * ImageLoaderHelper configures.
 */
public final class ImageLoader2 {
	private static ImageLoader2 instance;
	/** Album thumbnails: sampled down, kept in memory only. */
	private final DisplayImageOptions thumbnailOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
	/** A whole saved photo: not cached, full colour. */
	private final DisplayImageOptions photoOptions = new DisplayImageOptions.Builder()
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.ARGB_8888).build();

	private ImageLoader2() {
	}

	public static synchronized ImageLoader2 getInstance() {
		if (instance == null) {
			instance = new ImageLoader2();
		}
		return instance;
	}

	public void displayThumbnail(String uri, ImageView view) {
		ImageLoaderHelper.getInstance().displayImageWithOptions(uri, view, thumbnailOptions);
	}

	public void displaySingleImage(String uri, ImageView view) {
		ImageLoaderHelper.getInstance().displayImageWithOptions(uri, view, thumbnailOptions);
	}

	/** A local photo is shown whole; a remote preview is cached in memory and on disc. */
	public void displayImage(String uri, ImageView view) {
		if (uri != null && uri.startsWith("file:"))
			ImageLoaderHelper.getInstance().displayImageWithOptions(uri, view, photoOptions);
		else
			ImageLoaderHelper.getInstance().displayImage(uri, view);
	}

	/** Store previews stay transparent while they load. */
	public void display(String uri, ImageView view) {
		ImageLoaderHelper.getInstance().displayTransparent(uri, view);
	}
}
