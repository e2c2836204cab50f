package com.nordetix.apps;

import com.nordetix.apps.bean.AppInfo;

import java.util.List;

/**
 * Told by MoreAppsTask when it starts and when the free-app list is loaded.
 */
public interface FreeAppsCallback {
	public void onFreeAppsStart();

	public void onFreeAppsLoaded(List<AppInfo> appList);
}
