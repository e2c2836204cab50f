package com.nordetix.apps;

import com.nordetix.instamark.R;

/**
 * String resource ids of the update dialog.
 */
public final class UpdateStrings {
	public static final int updateTitle = R.string.update_title;

	public static final int update = R.string.update_now;

	public static final int later = R.string.update_later;
}
