/*
 * Runs on a background thread started by PhotoCache.deletePhotos. It deletes each photo's file,
 * then broadcasts a media-mounted intent for the app's photo directory. The result of File.delete
 * is ignored, so a file that is already missing is passed over silently.
 */
package com.nordetix.instamark.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.config.AppPaths;

import java.io.File;

final class PhotoDeleteThread extends Thread {
	final PhotoCache owner;
	private final PhotoBean[] photos;

	PhotoDeleteThread(PhotoCache cache,
			PhotoBean[] photoBeans) {
		this.owner = cache;
		this.photos = photoBeans;
	}

	@Override
	public final void run() {
		for (int i = 0, len = this.photos.length; i < len; i++) {
			File file = new File(this.photos[i].getPath());
			file.delete();
		}
		Context c = WatermarkCameraApplication.getInstance();
		String path = AppPaths.instaMarkDir;
		try {
			c.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri
					.parse("file://" + path)));
		} catch (SecurityException e) {
			// Newer platform versions do not allow apps to send this broadcast.
		}
	}
}
