/*
 * Menu item handler that starts MoreApplicationsActivity from the held PhotoActivity.
 */
package com.nordetix.instamark.ui;

import android.content.Intent;
import android.view.MenuItem;

import com.nordetix.apps.MoreApplicationsActivity;

final class PhotoMoreAppsListener implements MenuItem.OnMenuItemClickListener {
    final PhotoActivity activity;

    PhotoMoreAppsListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        activity.startActivity(new Intent(activity, MoreApplicationsActivity.class));
        // Returning false leaves the click unconsumed, so the menu's normal handling of the item
        // can still run.
        return false;
    }
}
