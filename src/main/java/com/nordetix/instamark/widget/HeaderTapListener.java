package com.nordetix.instamark.widget;

import android.view.View;

/**
 * Told when a section header of a StickyGridHeadersGridView is tapped.
 */
public interface HeaderTapListener {
	void onHeaderTapped(View header);
}
