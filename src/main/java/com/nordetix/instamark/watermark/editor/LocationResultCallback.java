package com.nordetix.instamark.watermark.editor;

import com.nordetix.venue.Venue;

/**
 * onPlaceLocated carries automatic updates; onPlaceChanged carries the user's pick.
 */
interface LocationResultCallback {
	void onPlaceLocated(Venue venue);
	void onPlaceChanged(Venue venue);
}
