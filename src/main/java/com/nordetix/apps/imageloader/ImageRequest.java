package com.nordetix.apps.imageloader;

import android.widget.ImageView;

/**
 * An icon url waiting to be shown in a view.
 */
final class ImageRequest {
	final ImageLoader2 imageLoader;
	final String url;
	final ImageView imageView;

	ImageRequest(ImageLoader2 imageLoader, String url, ImageView imageView) {
		this.imageLoader = imageLoader;
		this.url = url;
		this.imageView = imageView;
	}
}
