/*
 * Opens the app market page for one app's package when a main-menu view is clicked. Clicks are
 * ignored while the main activity is not ready.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

import com.nordetix.apps.bean.AppInfo;
import com.nordetix.common.bitmap.DeviceUtils;

final class MainMenuClickListener implements View.OnClickListener {

	final MainMenuFragment fragment;

	private final AppInfo appInfo;

	MainMenuClickListener(MainMenuFragment mainmenufragment, AppInfo appinfo) {
		super();
		fragment = mainmenufragment;
		appInfo = appinfo;
	}

	@Override
	public final void onClick(View view) {
		if (fragment.isMainActivityReady())
			DeviceUtils.openMarket(fragment.getActivity(), appInfo.getPackageName());
	}
}
