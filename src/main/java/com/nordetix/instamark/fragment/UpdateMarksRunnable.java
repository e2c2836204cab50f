/*
 * Applies one category's loaded marks on the UI thread: it clears loading and hides the fail
 * layout.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

import java.util.ArrayList;

final class UpdateMarksRunnable implements Runnable {
	final WatermarkUndownloadFragment owner;
	private final ArrayList marks;

	UpdateMarksRunnable(WatermarkUndownloadFragment fragment, ArrayList marks) {
		owner = fragment;
		this.marks = marks;
	}

	@Override
	public final void run() {
		owner.loading = false;
		owner.loadFailLayout.setVisibility(View.GONE);
		// A null or empty list sets empty and shows the no-new prompt; the adapter is left as it
		// was.
		if (marks == null || marks.size() == 0) {
			owner.empty = true;
			owner.loadNoNewLayout.setVisibility(View.VISIBLE);
		} else {
			owner.empty = false;
			owner.loadNoNewLayout.setVisibility(View.GONE);
			owner.adapter.setMarks(marks);
		}
	}
}
