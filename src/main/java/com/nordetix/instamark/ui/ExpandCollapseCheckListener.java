/*
 * Checked-change handler that sets how many lines the bound ExpandableTextView shows while
 * collapsed. Checking the button passes 4 and unchecking it passes 3, on every state change.
 */
package com.nordetix.instamark.ui;

import android.widget.CompoundButton;

import com.nordetix.instamark.widget.ExpandableTextView;

final class ExpandCollapseCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CourseActivity activity;

	private final ExpandableTextView textView;

	ExpandCollapseCheckListener(CourseActivity activity, ExpandableTextView textView) {
		super();
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		this.textView.setCollapsedLines(checked ? 4 : 3);
	}
}
