/*
 * Static helpers that read device and app facts from a Context: screen size in pixels, Wi-Fi MAC
 * address, current language and the app's version code. getMacAddress and getVersionCode catch
 * their lookup failures and return null or 1 instead of throwing.
 */
package com.nordetix.instamark.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

public final class DeviceInfoUtils {

	// 获取屏幕尺寸
	@SuppressLint("NewApi")
	public static int[] getScreenSize(Context context) {
		WindowManager winMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Index 0 holds the width and index 1 the height of the default display.
		int size[] = new int[2];

		// From API 13 the display fills a Point; older releases use the per-axis getters instead.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point point = new Point();
			winMgr.getDefaultDisplay().getSize(point);
			size[0] = point.x;
			size[1] = point.y;
		} else {
			Display display = winMgr.getDefaultDisplay();
			size[0] = display.getWidth();
			size[1] = display.getHeight();
		}

		return size;
	}

	// 获取MAC地址
	public static String getMacAddress(Context context) {
		// Stays null if any step throws, so callers must handle a null address.
		String mac = null;
		try {
			WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
			mac = wifiInfo.getMacAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mac;
	}

	// 语言
	public static String getLanguage(Context context) {
		String language = context.getResources().getConfiguration().locale.getLanguage();
		// When the configured locale gives no language, the default locale's display language is
		// used instead.
		if (language == null) {
			language = Locale.getDefault().getDisplayLanguage();
		}
		return language;
	}

	public static int getVersionCode(Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Returned unchanged as 1 when the app's own package cannot be found.
		int versionCode = 1;

		try {
			PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionCode = packInfo.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionCode;
	}
}
