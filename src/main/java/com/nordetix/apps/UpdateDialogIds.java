package com.nordetix.apps;

import com.nordetix.instamark.R;

/**
 * Layout and view ids of the update dialog's own content view.
 */
public final class UpdateDialogIds {
	public static final int layout = R.layout.dialog_app_update;

	public static final int versionNameText = R.id.update_version_name;

	public static final int descText = R.id.update_desc;

	public static final int laterButton = R.id.update_later;

	public static final int updateButton = R.id.update_now;
}
