package com.nordetix.apps.imageloader;

import android.graphics.Bitmap;

/**
 * Shows a loaded icon on the main thread, unless its view has been bound to another url since;
 * a failed load shows the placeholder.
 */
final class BitmapDisplayer implements Runnable {
	final ImageLoader2 imageLoader;
	private final Bitmap bitmap;
	private final ImageRequest request;

	BitmapDisplayer(ImageLoader2 imageLoader, Bitmap bitmap, ImageRequest request) {
		this.imageLoader = imageLoader;
		this.bitmap = bitmap;
		this.request = request;
	}

	@Override
	public void run() {
		if (imageLoader.isImageViewReused(request)) {
			return;
		}
		if (bitmap != null) {
			request.imageView.setImageBitmap(bitmap);
		} else {
			request.imageView.setImageResource(imageLoader.placeholderResId);
		}
	}
}
