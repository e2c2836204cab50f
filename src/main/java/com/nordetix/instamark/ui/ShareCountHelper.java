/*
 * Keeps a share counter under the key share_time in the perf_share preferences.
 */
package com.nordetix.instamark.ui;

import android.content.Context;

import com.nordetix.util.PrefsUtils;

final class ShareCountHelper {
    private static String prefName = "perf_share";

    // Returns the stored count and stores the next one
    public static int incrementShareCount(Context context) {
        // The read defaults to 1. Example: with nothing stored, the first call returns 1 and saves
        // 2, and the next returns 2.
        int count = PrefsUtils.getInt(context, prefName, "share_time", 1);
        saveShareCount(context, count + 1);
        return count;
    }

    public static void saveShareCount(Context context, int count) {
        PrefsUtils.putInt(context, prefName, "share_time", count);
    }
}
