/*
 * Keeps StoreFragment's record of expanded groups current on collapse; expandedGroup keeps its
 * previous value.
 */
package com.nordetix.instamark.fragment;

import android.widget.ExpandableListView;

final class StoreGroupCollapseListener implements
		ExpandableListView.OnGroupCollapseListener {
	final StoreFragment fragment;

	StoreGroupCollapseListener(StoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGroupCollapse(int groupPosition) {
        // The int is boxed, so HashSet.remove(Object) drops the group. setSelectedGroup then
        // scrolls its header to the top.
        fragment.expandedGroups.remove(groupPosition);
        fragment.listView.setSelectedGroup(groupPosition);
        fragment.expandedGroupCount = fragment.expandedGroups.size();
	}
}
