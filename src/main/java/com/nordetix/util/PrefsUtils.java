/*
 * Static wrappers over Android SharedPreferences, where every call names the preferences file and
 * key and opens that file in private mode. Getters return the caller's default when a key is
 * absent, except getFloat, which falls back to -1. Writers use commit(), which writes
 * synchronously on the calling thread, and ignore its success flag. isCustomShown ties a flag to
 * the current watermark category version, and getInts reads several ints in one lookup.
 */
package com.nordetix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.config.WatermarkCategoryManager;

public final class PrefsUtils {

	public static int getInt(Context context, String pref, String key,
			int defVal) {
		SharedPreferences pre = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		return pre.getInt(key, defVal);
	}

	public static float getFloat(Context context, String pref, String key) {
		SharedPreferences pre = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		// -1 also means "not stored", so a stored -1 cannot be told apart from a missing key.
		return pre.getFloat(key, -1f);
	}

	public static void putFloat(Context context, String pref, String key,
			float value) {
		SharedPreferences pre = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	public static void putInt(Context context, String pref, String key,
			int value) {
		SharedPreferences pre = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static String getString(Context context, String pref, String key,
			String defVal) {
		SharedPreferences pre = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		return pre.getString(key, defVal);
	}

	public static void putString(Context context, String pref, String key,
			String value) {
		SharedPreferences pre = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static boolean getBoolean(Context context, String pref, String key,
			boolean defVal) {
		SharedPreferences pre = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		return pre.getBoolean(key, defVal);
	}

	public static boolean isCustomShown(Context context) {
		int ver = WatermarkCategoryManager.getInstance().getVersionCode();
		// The key embeds the version code, such as "showCustom12", so each new version reads false
		// until its own key is stored.
		return getBoolean(context, AppPaths.appFolderName, "showCustom" + ver,
				false);
	}

	public static int[] getInts(Context context, String pref, int defVal,
			String... keys) {
		SharedPreferences preferences = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		// Results follow the order of keys: no keys give an empty array, and a missing key gets
		// defVal.
		int[] results = new int[keys.length];
		for (int i = 0; i < keys.length; i++) {
			results[i] = preferences.getInt(keys[i], defVal);
		}
		return results;
	}

	public static void putBoolean(Context context, String pref, String key,
			boolean value) {
		SharedPreferences preferences = context.getSharedPreferences(pref,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
}
