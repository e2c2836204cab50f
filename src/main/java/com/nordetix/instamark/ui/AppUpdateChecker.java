/*
 * Checks a loaded list of published app versions against the installed version from AppVersions,
 * and asks MainActivity to offer an update when the list holds a newer one. The highest listed
 * version is found first, then compared once.
 */
package com.nordetix.instamark.ui;

import com.nordetix.apps.AppVersions;
import com.nordetix.apps.OnAppsLoadedListener;
import com.nordetix.apps.bean.AppInfo;

import java.util.Iterator;
import java.util.List;

final class AppUpdateChecker implements OnAppsLoadedListener {
    final MainActivity activity;

    AppUpdateChecker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckStart() {

    }

    @Override
    public final void onVersionsLoaded(List appInfos) {
        // Starts at -1, so an empty list keeps it at -1 and offers an update only if the installed
        // version is below -1. Example: listed 3, 5, 4 give 5, and installed 4 then offers an
        // update.
        int maxVersion = -1;
        Iterator iterator = appInfos.iterator();

        AppInfo info;
        int version;
        while (iterator.hasNext()) {
            // Each element is cast to AppInfo, so an element of any other type throws
            // ClassCastException.
            info = (AppInfo) iterator.next();
            version = info.getVersion();
            if (version > maxVersion) {
                maxVersion = version;
            }
        }

        version = AppVersions.getVersion(activity.getApplicationContext());
        // Only a strictly higher listed version calls offerUpdate. An equal version does not.
        if (maxVersion > version) {
            MainActivity.offerUpdate(activity);
        }
    }
}
