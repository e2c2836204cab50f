/*
 * Click handler that only records "Nothing happen" through the CourseActivity's logEvent and
 * leaves the clicked view unchanged.
 */
package com.nordetix.instamark.ui;

import android.view.View;

final class NothingHappenClickListener implements View.OnClickListener {
	final CourseActivity activity;

	NothingHappenClickListener(CourseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.logEvent("Nothing happen");
	}
}
