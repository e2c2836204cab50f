package com.nordetix.instamark.widget;

/**
 * Registered on a StickyGridHeadersGridView next to its HeaderTapListener.
 */
public interface HeaderActionListener {
}
