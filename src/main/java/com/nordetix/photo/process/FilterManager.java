/*
 * Lazily created singleton that routes public filter ids to one of two native backends.
 * startFilter prepares ImageProcess and ImageProcessExtend with the source bitmap. applyFilter
 * looks the id up in FilterTable and sends kind 0 entries to ImageProcess and every other kind to
 * ImageProcessExtend. endFilter releases both backends.
 */
package com.nordetix.photo.process;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.HashMap;

public final class FilterManager {
	private static FilterManager instance = null;

	private final HashMap filters = new FilterTable(this);

	private FilterManager() {
	}

	public static FilterManager getInstance() {
		if (instance == null) {
			instance = new FilterManager();
		}
		return instance;
	}

	public static void startFilter(Bitmap source, Bitmap result,
			int width, int height) {
		ImageProcess.startFilter(source, result, width,
				height);		
		try {
			// Errors from the second backend are printed and do not stop the setup of the first.
			ImageProcessExtend.startFilter(source, width, height);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void endFilter() {
		ImageProcess.endFilter();
		ImageProcessExtend.endFilter();
	}

	public final void applyFilter(Bitmap bmp, int mId,
			AssetManager assets) {
		FilterEntry entry = (FilterEntry) this.filters.get(mId);
		if (entry.kind == 0) {
			ImageProcess.imgFilter(bmp, entry.id, assets);
		} else {
			try {
				ImageProcessExtend.imgFilter(bmp, entry.id, assets);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
