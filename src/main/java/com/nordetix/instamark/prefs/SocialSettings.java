/*
 * Writes and reads the Facebook and Snapchat names in the "social_info" preference store through
 * PrefsUtils, with null as the read default; each getter reads the key its matching setter writes.
 */
package com.nordetix.instamark.prefs;

import android.content.Context;

import com.nordetix.util.PrefsUtils;

public final class SocialSettings {
    public static String getFacebookName(Context context) {
        return PrefsUtils.getString(context, "social_info", "name_facebook", null);
    }

    public static void setFacebookName(Context context, String name) {
        PrefsUtils.putString(context, "social_info", "name_facebook", name);
    }

    public static String getSnapchatName(Context context) {
        return PrefsUtils.getString(context, "social_info", "name_snapchat", null);
    }

    public static void setSnapchatName(Context context, String name) {
        PrefsUtils.putString(context, "social_info", "name_snapchat", name);
    }
}
