/*
 * Makes the activity's skip button visible; it touches a view, so it must run on the UI thread.
 */
package com.nordetix.instamark.ui;

import android.view.View;

final class LogoShowRunnable implements Runnable {
	final LogoActivity activity;

	LogoShowRunnable(LogoActivity activity) {
		super();
		this.activity = activity;
	}

	public final void run() {
		this.activity.skipButton.setVisibility(View.VISIBLE);
	}
}
