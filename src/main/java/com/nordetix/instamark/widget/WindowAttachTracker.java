/*
 * Remembers a StickyGridHeadersGridView's window attach count. A later check can then tell whether
 * the grid still has window focus and has not been detached and reattached since recordAttachCount
 * was called.
 */
package com.nordetix.instamark.widget;

class WindowAttachTracker {

    final StickyGridHeadersGridView gridView;

    private int attachCount;

    private WindowAttachTracker(final StickyGridHeadersGridView gridView) {
        this.gridView = gridView;
    }

    WindowAttachTracker(final StickyGridHeadersGridView gridView, final byte unused) {
        this(gridView);
    }

    public final void recordAttachCount() {
        this.attachCount = gridView.getWindowAttachCount();
    }

    public final boolean isFocusStable() {
        return gridView.hasWindowFocus()
                && gridView.getWindowAttachCount() == attachCount;
    }

}
