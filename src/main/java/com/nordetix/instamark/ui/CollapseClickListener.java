/*
 * Click handler bound to one ExpandableTextView at construction. Every click calls that view's
 * toggle, and the CourseActivity passed in is kept in a package-visible field.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import com.nordetix.instamark.widget.ExpandableTextView;

final class CollapseClickListener implements View.OnClickListener {
	final CourseActivity activity;

	private final ExpandableTextView textView;

	CollapseClickListener(CourseActivity activity, ExpandableTextView txtView) {
		super();
		this.activity = activity;
		this.textView = txtView;
	}

	@Override
	public final void onClick(View view) {
		this.textView.toggle();
	}

}
