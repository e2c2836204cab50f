/*
 * Records a newly expanded group in StoreManagerFragment: the group becomes expandedGroup and
 * joins expandedGroups.
 */
package com.nordetix.instamark.fragment;

import android.widget.ExpandableListView;

final class ManagerGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final StoreManagerFragment fragment;
	
	ManagerGroupExpandListener(StoreManagerFragment mStoreManagerFragment) {
		fragment = mStoreManagerFragment;
	}

	@Override
	public final void onGroupExpand(int groupPosition) {
        fragment.expandedGroup = groupPosition;
        // HashSet ignores a repeated add, so expandedGroupCount stays equal to the number of
        // distinct expanded groups.
        fragment.expandedGroups.add(groupPosition);
        fragment.expandedGroupCount = fragment.expandedGroups.size();
	}
}
