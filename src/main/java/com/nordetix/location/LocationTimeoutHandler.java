/*
 * Handler that shows the location-error toast through WeatherDisplay.showToastIfEnabled for every
 * message it receives, whatever its content. It keeps a LocationHelper reference.
 */
package com.nordetix.location;

import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.R;
import com.nordetix.instamark.utils.WeatherDisplay;

final class LocationTimeoutHandler extends Handler {
	final LocationHelper framewrok;

	LocationTimeoutHandler(LocationHelper helper) {
		super();
		this.framewrok = helper;
	}

	public final void handleMessage(Message message) {
		WeatherDisplay.showToastIfEnabled(R.string.locaiton_error);
	}
}
