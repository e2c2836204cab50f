/*
 * Click handler that stores a true "showTemplate" flag under the activity's prefKeySuffix, resets
 * pageMode to NORMAL and hides template_root, then calls selectTemplateMode.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.util.PrefsUtils;

final class TemplateCloseListener implements View.OnClickListener {
    final MainActivity activity;

    TemplateCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PrefsUtils.putBoolean(activity, AppPaths.appFolderName,  "showTemplate" + activity.prefKeySuffix, true);
        // pageMode is reset before template_root is hidden, and both steps come before
        // selectTemplateMode, which is entered with pageMode NORMAL.
        activity.pageMode = MainViewMode.NORMAL;
        activity.findViewById(R.id.template_root).setVisibility(View.GONE);
        activity.selectTemplateMode();
    }
}
