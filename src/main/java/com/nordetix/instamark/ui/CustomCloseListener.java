/*
 * Click handler that stores a true "showCustom" flag under the activity's prefKeySuffix, hides the
 * clicked view itself and puts MainActivity back in NORMAL page mode.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import com.nordetix.instamark.config.AppPaths;
import com.nordetix.util.PrefsUtils;

final class CustomCloseListener implements View.OnClickListener {
    final MainActivity activity;

    CustomCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PrefsUtils.putBoolean(activity, AppPaths.appFolderName, "showCustom" + activity.prefKeySuffix, true);
        view.setVisibility(View.GONE);
        activity.pageMode = MainViewMode.NORMAL;
    }
}
