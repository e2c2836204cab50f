/*
 * Applies a store load result on the UI thread: it clears loading, hides the fail layout, and then
 * shows the mark lists or the no-new prompt based on showHeader, setting empty to match.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

import java.util.ArrayList;

final class StoreLoadRunnable implements Runnable {
	final StoreFragment2 owner;
	private final ArrayList lists;

	StoreLoadRunnable(StoreFragment2 fragment, ArrayList lists) {
		owner = fragment;
		this.lists = lists;
	}

	@Override
	public final void run() {
		owner.loading = false;
		owner.loadFailLayout.setVisibility(View.GONE);
		if (owner.showHeader) {
			owner.empty = false;
			owner.loadNoNewLayout.setVisibility(View.GONE);
			owner.adapter.setMarkLists(lists);
		} else {
			owner.empty = true;
			owner.loadNoNewLayout.setVisibility(View.VISIBLE);
		}
	}
}
