/*
 * Shows a toast built from a string resource id, using the given Toast duration constant.
 */
package com.nordetix.instamark.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast display utility class.
 */
public final class ToastUtils {
	public static void showToast(final Context context, final int message, final int duration) {
		Toast.makeText(context, message, duration).show();
	}
}
