/*
 * Runs on the loader's executor to fetch one image for one ImageView. It skips the work if the
 * view was bound to another url before it started, loads and caches the bitmap, then posts a
 * BitmapDisplayer to the main-thread handler only if the view still wants this url.
 */
package com.nordetix.apps.imageloader;

import android.graphics.Bitmap;

final class BitmapLoadTask implements Runnable {
	ImageRequest request;
	final ImageLoader2 imageLoader;

	BitmapLoadTask(ImageLoader2 imageLoader, ImageRequest request) {
		this.request = request;
		this.imageLoader = imageLoader;
	}

	@Override
	public void run() {
		try {
			if (imageLoader.isImageViewReused(request)) {
				return;
			}

			Bitmap bitmap = imageLoader.loadBitmap(request.url);
			// Cached even when the view was rebound meanwhile, so a later display call for the
			// same url is served from memory.
			imageLoader.memoryCache.put(request.url, bitmap);
			if (!imageLoader.isImageViewReused(request)) {
				BitmapDisplayer bd = new BitmapDisplayer(imageLoader, bitmap, request);
				imageLoader.mainHandler.post(bd);
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

}
