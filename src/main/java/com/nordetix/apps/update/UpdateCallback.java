/*
 * UpdateChecker calls this only when the server reports a newer version code.
 */
package com.nordetix.apps.update;

public interface UpdateCallback {

	public void onUpdateChecked(UpdateInfo info);

}
