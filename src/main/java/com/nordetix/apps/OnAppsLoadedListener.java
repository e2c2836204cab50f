package com.nordetix.apps;

import java.util.List;

/**
 * Told when a version check of the listed apps starts and when their versions (AppInfo) are in.
 */
public interface OnAppsLoadedListener {
	public void onCheckStart();

	public void onVersionsLoaded(List appInfos);
}
