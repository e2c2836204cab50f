/*
 * Updates the photo album fragment's expanded-group record when a group collapses, and moves the
 * list to that group.
 */
package com.nordetix.instamark.fragment;

import java.util.HashSet;

final class PhotoGroupCollapseListener implements android.widget.ExpandableListView.OnGroupCollapseListener {

	final PhotoAlbumFragment owner;

	PhotoGroupCollapseListener(PhotoAlbumFragment photoalbumfragment) {
		super();
		owner = photoalbumfragment;
	}

	@Override
	public final void onGroupCollapse(int i) {
		// The index is boxed to Integer so it matches the set's entries, which the expand listener
		// adds the same way.
		HashSet hashset = owner.expandedGroups;
		Integer integer = Integer.valueOf(i);
		hashset.remove(integer);
		// Selecting the collapsed group puts its header in view after its children disappear.
		owner.expandableListView.setSelectedGroup(i);
		PhotoAlbumFragment photoalbumfragment = owner;
		int j = owner.expandedGroups.size();
		// expandedGroup is left unchanged here; the next onScroll resets it from the top row.
		photoalbumfragment.expandedGroupCount = j;
	}
}
