/*
 * Holds one update-check result: the server's version code and name, the description text, whether
 * that version is newer than the installed one, and whether the update is forced. UpdateChecker
 * fills it from the server reply or from saved preferences.
 */
package com.nordetix.apps.update;

public interface UpdateInfo {

	public void setVersionCode(int versionCode);

	public void setVersionName(String versionName);

	public void setUpdate(boolean boo);

	public boolean isUpdate();

	public String getDesc();

	public void setDesc(String desc);

	public void setForceUpdate(boolean forced);

	public boolean isForceUpdate();

	public String getVersionName();

	public int getVersionCode();

}
