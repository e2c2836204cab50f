/*
 * LayoutHolder returned for children of the watermark relative layout; it holds the params object
 * passed in and returns it unchanged.
 */
package com.nordetix.instamark.watermark.layout;

import android.view.ViewGroup.MarginLayoutParams;

public final class RelativeParams implements LayoutHolder {
    private MarginLayoutParams params;

    public RelativeParams(MarginLayoutParams params) {
        this.params = params;
    }

    @Override
    public final MarginLayoutParams getParams() {
        return this.params;
    }
}
