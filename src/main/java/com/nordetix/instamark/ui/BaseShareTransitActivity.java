package com.nordetix.instamark.ui;

import android.app.Activity;

/**
 * Base of the screens that take an image shared in from another app. They only hand the image on
 * to the crop screen, so each closes as soon as that screen starts over it.
 */
public class BaseShareTransitActivity extends Activity {

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
