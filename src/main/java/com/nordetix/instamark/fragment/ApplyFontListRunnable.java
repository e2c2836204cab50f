/*
 * Applies a freshly loaded font list to the fragment on the UI thread: it clears the load-error
 * state, then either shows the no-new-fonts layout or hands the list to the adapter.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

import java.util.ArrayList;

final class ApplyFontListRunnable implements Runnable {
	final FontUndownloadFragment fragment;
	private final ArrayList newFonts;

	/**
	 * @param fontUndownloadFragment
	 * @param newFonts
	 */
	ApplyFontListRunnable(FontUndownloadFragment fontUndownloadFragment,
			ArrayList newFonts) {
		super();
		this.fragment = fontUndownloadFragment;
		this.newFonts = newFonts;
	}

	@Override
	public final void run() {
		this.fragment.loadingErrorShown = false;
		this.fragment.loadFailLayout.setVisibility(View.GONE);
		// A null list counts as empty; in that case the adapter is not touched and keeps whatever
		// fonts it already had.
		if (this.newFonts == null || this.newFonts.size() == 0) {
			this.fragment.emptyShown = true;
			this.fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
		} else {
			this.fragment.emptyShown = false;
			this.fragment.loadNoNewLayout.setVisibility(View.GONE);
			this.fragment.adapter.setFonts(this.newFonts);
		}
	}
}
