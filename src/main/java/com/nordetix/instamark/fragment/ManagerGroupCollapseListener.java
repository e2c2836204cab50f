/*
 * Keeps StoreManagerFragment's record of expanded groups current when a group collapses.
 */
package com.nordetix.instamark.fragment;

import android.widget.ExpandableListView;

final class ManagerGroupCollapseListener implements
		ExpandableListView.OnGroupCollapseListener {
	final StoreManagerFragment fragment;
	
	ManagerGroupCollapseListener(StoreManagerFragment mStoreManagerFragment) {
		fragment = mStoreManagerFragment;
	}

	@Override
	public final void onGroupCollapse(int groupPosition) {
        // The int is boxed to an Integer, so HashSet.remove(Object) drops that group.
        // expandedGroup itself keeps its old value.
        fragment.expandedGroups.remove(groupPosition);
        // setSelectedGroup scrolls the collapsed group's header to the top of the list.
        fragment.listView.setSelectedGroup(groupPosition);
        fragment.expandedGroupCount = fragment.expandedGroups.size();
	}
}
