package com.nordetix.instamark.watermark.editor;

import com.nordetix.venue.Venue;

/**
 * onLocationChanged carries automatic updates; onLocationSelected carries the user's pick.
 */
interface LocationResultCallback {
	void onLocationChanged(Venue venue);
	void onLocationSelected(Venue venue);
}
