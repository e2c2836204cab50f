/*
 * Records an expanded group in the photo album fragment, so onScroll knows which groups are open.
 */
package com.nordetix.instamark.fragment;

import java.util.HashSet;

final class PhotoGroupExpandListener implements android.widget.ExpandableListView.OnGroupExpandListener {

	final PhotoAlbumFragment owner;

	PhotoGroupExpandListener(PhotoAlbumFragment photoalbumfragment) {
		super();
		owner = photoalbumfragment;
	}

	@Override
	public final void onGroupExpand(int i) {
		owner.expandedGroup = i;
		HashSet set = owner.expandedGroups;
		Integer integer = Integer.valueOf(i);
		// A set ignores a repeat expand of the same group, so the count below stays equal to the
		// number of distinct open groups.
		set.add(integer);
		PhotoAlbumFragment photoalbumfragment = owner;
		int size = owner.expandedGroups.size();
		photoalbumfragment.expandedGroupCount = size;
	}
}
