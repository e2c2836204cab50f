package com.nordetix.instamark.widget;

/**
 * Runtime wrapper for an exception, tied to a {@link StickyGridHeadersGridView}.
 */
final class StickyGridHeaderException extends RuntimeException {

    final StickyGridHeadersGridView gridView;

    public StickyGridHeaderException(final StickyGridHeadersGridView gridView,
            final Exception exception) {
        // The cause is kept as this exception's cause, and the grid view stays reachable through
        // gridView.
        super(StickyGridHeadersGridView.i, exception);
        this.gridView = gridView;
    }

}
