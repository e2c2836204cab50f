/*
 * Click handler that stores a true "showCustom" flag under the activity's prefKeySuffix, hides the
 * custom_root view and resets pageMode to NORMAL, then calls selectCustomMode.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.util.PrefsUtils;

final class CustomRootCloseListener implements View.OnClickListener {
    final MainActivity activity;

    CustomRootCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PrefsUtils.putBoolean(activity, AppPaths.appFolderName, "showCustom" + activity.prefKeySuffix, true);
        activity.findViewById(R.id.custom_root).setVisibility(View.GONE);
        // pageMode is already NORMAL when selectCustomMode is entered.
        activity.pageMode = MainViewMode.NORMAL;
        activity.selectCustomMode();
    }
}
