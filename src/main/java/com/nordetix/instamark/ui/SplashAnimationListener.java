/*
 * When the splash animation ends, opens MainActivity and finishes the AppStart screen so Back does
 * not return to it. Start and repeat events are ignored.
 */
package com.nordetix.instamark.ui;

import android.content.Intent;
import android.view.animation.Animation;

final class SplashAnimationListener implements Animation.AnimationListener {
	final AppStart activity;

	SplashAnimationListener(AppStart activity) {
		super();
		this.activity = activity;
	}

	public final void onAnimationEnd(Animation animatio) {
		Intent mainIntent = new Intent(activity, MainActivity.class);
		activity.startActivity(mainIntent);
		activity.finish();
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
