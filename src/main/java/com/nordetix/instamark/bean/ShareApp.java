package com.nordetix.instamark.bean;

import android.graphics.drawable.Drawable;

/**
 * An activity that can receive a shared image, as listed in the share grid.
 */
public class ShareApp {
	private Drawable icon;
	private String appName;
	private String activityName;
	private String packageName;

	public ShareApp(Drawable icon, String appName, String activityName, String packageName) {
		this.icon = icon;
		this.appName = appName;
		this.activityName = activityName;
		this.packageName = packageName;
	}

	public Drawable getIcon() {
		return icon;
	}

	public String getAppName() {
		return appName;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getPackageName() {
		return packageName;
	}
}
