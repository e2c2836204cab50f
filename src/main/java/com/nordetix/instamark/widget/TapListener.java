package com.nordetix.instamark.widget;

/**
 * Told by ZoomImageView of a confirmed single tap.
 */
public interface TapListener {
	void onSingleTap();
}
