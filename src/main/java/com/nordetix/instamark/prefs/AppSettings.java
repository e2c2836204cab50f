/*
 * Reads app-wide options from the "app_setting" preference store through PrefsUtils, each with a
 * fixed default: notifications and watermark on, shared image off.
 */
package com.nordetix.instamark.prefs;

import android.content.Context;

import com.nordetix.util.PrefsUtils;

import java.util.Locale;

public final class AppSettings {
    public static int getTemperatureUnit(Context context) {
        // The default is worked out on every call: 0 when the default locale's country equals that
        // of Locale.US, and 1 for any other country, including an empty one.
        return PrefsUtils.getInt(context, "app_setting", "temperature_unit", Locale.US.getCountry().equals(Locale.getDefault().getCountry()) ? 0 : 1);
    }

    public static boolean isNotificationShown(Context context) {
        return PrefsUtils.getBoolean(context, "app_setting", "show_notification", true);
    }

    public static boolean isWatermarkShown(Context context) {
        return PrefsUtils.getBoolean(context, "app_setting", "show_watermark", true);
    }

    public static boolean isSharedImage(Context context) {
        return PrefsUtils.getBoolean(context, "app_setting", "shared_image", false);
    }
}
