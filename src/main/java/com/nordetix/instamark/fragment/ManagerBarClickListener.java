/*
 * Handles a tap on the manager list's pinned bar: it hides the bar, collapses the group the bar
 * names and scrolls that group's header into the selected position.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

final class ManagerBarClickListener implements View.OnClickListener {
	final StoreManagerFragment fragment;
	ManagerBarClickListener(StoreManagerFragment mStoreManagerFragment) {
		fragment = mStoreManagerFragment;
	}
	
	@Override
	public final void onClick(View v) {
		fragment.barLayout.setVisibility(View.GONE);
		fragment.listView.collapseGroup(fragment.expandedGroup);
		fragment.listView.setSelectedGroup(fragment.expandedGroup);
	}
}
