package com.nordetix.apps.bean;

/**
 * An app of the "more apps" list: its id, name, package, icon and latest version code.
 */
public class AppInfo {
	private String appId;
	private String appName;
	private String packageName;
	private String iconUrl;
	private int version;

	public AppInfo(String appId, String appName, String packageName, String iconUrl, int version) {
		this.appId = appId;
		this.appName = appName;
		this.packageName = packageName;
		this.iconUrl = iconUrl;
		this.version = version;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppName() {
		return appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getVersion() {
		return version;
	}
}
