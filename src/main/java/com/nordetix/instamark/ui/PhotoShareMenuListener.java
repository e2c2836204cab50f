/*
 * Menu item handler that records an Album / Album_share event through MobclickAgent and then opens
 * PhotoActivity's share menu.
 */
package com.nordetix.instamark.ui;

import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;

final class PhotoShareMenuListener implements MenuItem.OnMenuItemClickListener {
    final PhotoActivity activity;

    PhotoShareMenuListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MobclickAgent.onEvent(activity, "Album", "Album_share");
        PhotoActivity.openShareMenu(this.activity);
        // False leaves the click unconsumed for the menu's normal handling.
        return false;
    }
}
