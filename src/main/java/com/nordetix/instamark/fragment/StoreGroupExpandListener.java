/*
 * On expand, the group becomes StoreFragment.expandedGroup and joins expandedGroups. A repeated
 * add is ignored, so expandedGroupCount counts distinct groups.
 */
package com.nordetix.instamark.fragment;

import android.widget.ExpandableListView;

final class StoreGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final StoreFragment fragment;

	StoreGroupExpandListener(StoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGroupExpand(int groupPosition) {
        fragment.expandedGroup = groupPosition;
        fragment.expandedGroups.add(groupPosition);
        fragment.expandedGroupCount = fragment.expandedGroups.size();
	}
}
