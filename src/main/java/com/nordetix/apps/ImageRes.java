package com.nordetix.apps;

import com.nordetix.instamark.R;

/**
 * Drawable ids of the app-icon loader (apps.imageloader.ImageLoader2).
 */
public final class ImageRes {
	public static final int placeholder = R.drawable.app_icon_placeholder;
}
