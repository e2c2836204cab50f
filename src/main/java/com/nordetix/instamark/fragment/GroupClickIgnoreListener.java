/*
 * Blocks the default expand and collapse on a tap of a photo-album group header, by reporting each
 * group click as already handled.
 */
package com.nordetix.instamark.fragment;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickIgnoreListener implements android.widget.ExpandableListView.OnGroupClickListener {

	final PhotoAlbumFragment owner;

	GroupClickIgnoreListener(PhotoAlbumFragment fragment) {
		super();
		owner = fragment;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
		// Returning true marks the click as consumed, so ExpandableListView skips its own expand
		// or collapse.
		return true;
	}
}
