/*
 * Click handler bound to one ExpandableTextView at construction. Every click calls that view's
 * expand, and the owning CourseActivity is kept in a package-visible field.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import com.nordetix.instamark.widget.ExpandableTextView;

final class ExpandClickListener implements View.OnClickListener {

	final CourseActivity activity;

	private final ExpandableTextView textView;

	ExpandClickListener(CourseActivity activity, ExpandableTextView view) {
		super();
		this.activity = activity;
		this.textView = view;
	}

	@Override
	public final void onClick(View view) {
		this.textView.expand();
	}

}
