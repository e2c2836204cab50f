/*
 * Click handler for an ExpandableTextView. It flips the expanded flag, tells the expand listener
 * the new value, requests a new layout, then passes the click on to the user's listener.
 */
package com.nordetix.instamark.widget;

import android.view.View;

final class ExpandableTextViewClickListener implements View.OnClickListener {

	final ExpandableTextView view;

	ExpandableTextViewClickListener(ExpandableTextView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.expanded = !view.expanded;
		if (view.expandListener != null) {
			ExpandListener listener = view.expandListener;
			ExpandableTextView expandableView = view;
			listener.onExpandedChanged(view.expanded);
		}
		view.requestLayout();
		if (view.userClickListener != null)
			view.userClickListener.onClick(v);
	}
}
