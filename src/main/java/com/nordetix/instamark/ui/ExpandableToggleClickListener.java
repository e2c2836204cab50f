/*
 * Click handler bound to one ExpandableTextView at construction. Every click calls that view's
 * collapse, whatever state the view is in, and leaves the clicked view alone.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import com.nordetix.instamark.widget.ExpandableTextView;

final class ExpandableToggleClickListener implements View.OnClickListener {

	final CourseActivity activity;

	private final ExpandableTextView textView;

	ExpandableToggleClickListener(CourseActivity activity, ExpandableTextView view) {
		super();
		this.activity = activity;
		this.textView = view;
	}

	@Override
	public final void onClick(View view) {
		this.textView.collapse();
	}

}
