/*
 * Records each expand-state change through the CourseActivity's logEvent, as "Expand" when
 * expanded is true and "Collapse" otherwise.
 */
package com.nordetix.instamark.ui;

import com.nordetix.instamark.widget.ExpandListener;

final class ExpandStateListener implements ExpandListener {
	final CourseActivity activity;

	ExpandStateListener(CourseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onExpandedChanged(boolean expanded) {
		this.activity.logEvent(expanded ? "Expand" : "Collapse");
	}
}
