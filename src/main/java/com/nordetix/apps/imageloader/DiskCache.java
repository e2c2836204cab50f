package com.nordetix.apps.imageloader;

import android.content.Context;

import java.io.File;

/**
 * Downloaded icons in the app's cache folder, one file per url named by the url's hash.
 */
final class DiskCache {
	private final File dir;

	DiskCache(Context context) {
		dir = new File(context.getCacheDir(), "app_icons");
		dir.mkdirs();
	}

	File getFile(String url) {
		return new File(dir, String.valueOf(url.hashCode()));
	}
}
