/*
 * Handles a tap on StoreFragment's pinned bar: it hides the bar, collapses the group the bar names
 * and scrolls that group's header into the selected position.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

final class StoreBarClickListener implements View.OnClickListener {
	final StoreFragment fragment;
	
	StoreBarClickListener(StoreFragment fragment2) {
		this.fragment = fragment2;
	}

	@Override
	public final void onClick(View v) {
		fragment.barLayout.setVisibility(View.GONE);
		fragment.listView.collapseGroup(fragment.expandedGroup);
		fragment.listView.setSelectedGroup(fragment.expandedGroup);
	}
}
