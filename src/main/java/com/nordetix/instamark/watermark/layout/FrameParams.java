/*
 * Wraps margin layout params that LayoutFactory builds for a child of the watermark frame layout,
 * exposed through LayoutHolder.
 */
package com.nordetix.instamark.watermark.layout;

import android.view.ViewGroup.MarginLayoutParams;

public final class FrameParams implements LayoutHolder {
    private MarginLayoutParams params;

    public FrameParams(MarginLayoutParams params) {
        this.params = params;
    }

    @Override
    public final MarginLayoutParams getParams() {
        return this.params;
    }
}
