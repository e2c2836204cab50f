/*
 * Plain mutable holder behind UpdateInfo with no checks: both flags start false, the strings null
 * and the version code 0 until set. Its fields are not synchronized, and UpdateChecker fills each
 * instance before handing it on through AsyncTask.
 */
package com.nordetix.apps.update;

public final class UpdateInfoImpl implements UpdateInfo {
	private boolean forceUpdate = false;
	private boolean update = false;
	private String desc;

	private String versionName;
	private int versionCode;

	@Override
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	@Override
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	@Override
	public void setUpdate(boolean update) {
		this.update = update;
	}

	@Override
	public boolean isUpdate() {
		return update;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setForceUpdate(boolean forcedUpdate) {
		this.forceUpdate = forcedUpdate;
	}

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public String getVersionName() {
		return versionName;
	}

	public int getVersionCode() {
		return versionCode;
	}

}
