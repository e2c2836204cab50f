/*
 * Gathers the app's storage paths and the screen size in static fields. rootDir is fixed once at
 * class load: it is the external storage path when that is mounted, and otherwise empty, which
 * leaves "/instamark/". Every directory below extends rootDir. screenWidth and screenHeight stay 0
 * until initScreenSize runs, so the max and min getters depend on that call first.
 */
package com.nordetix.instamark.config;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.nordetix.util.StorageUtils;

public final class AppPaths {
	public final static String rootDir = ((StorageUtils
			.isExternalStorageMounted()) ? Environment
			.getExternalStorageDirectory().getPath() : "") + "/instamark/";
	public static final String databasePath = rootDir + "databaseFile.db4o";
	/**
	 * Unlike the other directories, this one has no trailing slash, so a separator must be added
	 * before a file name.
	 */
	public static final String picTempDir = rootDir + "picTmp";
	public static final String watermarkDir = rootDir + "watermark/";
	public static final String fontDir = rootDir + "font/";
	public static final String weatherDir = rootDir + "weather/";
	public static final String avatarDir = rootDir + "avatar/";
	public static final String stickerDir = rootDir + "sticker/";
	public static final String instaMarkDir = rootDir + "InstaMark/";
	public static final String tempDir = rootDir + "temp/";
	public static String appFolderName = "watermarkcamera";
	public static int screenWidth;
	public static int screenHeight;

	/**
	 * For example, on a 1080x1920 display this gives 1920, and getMinScreenSize gives 1080.
	 */
	public static int getMaxScreenSize() {
		return screenWidth > screenHeight ? screenWidth : screenHeight;
	}

	/**
	 * Reads the default display's pixel metrics, which may differ after a rotation; call it again
	 * if the orientation changes.
	 */
	public static void initScreenSize(Context context) {
		WindowManager windowMgr = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		windowMgr.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	public static int getMinScreenSize() {
		return screenWidth < screenHeight ? screenWidth : screenHeight;
	}
}
