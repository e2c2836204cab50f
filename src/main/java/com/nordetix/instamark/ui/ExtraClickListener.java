/*
 * Click handler that only records the event "Extra OnClickListener" through the CourseActivity's
 * logEvent and leaves the clicked view unchanged.
 */
package com.nordetix.instamark.ui;

import android.view.View;

final class ExtraClickListener implements View.OnClickListener {
	final CourseActivity activity;

	ExtraClickListener(CourseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.logEvent("Extra OnClickListener");
	}
}
