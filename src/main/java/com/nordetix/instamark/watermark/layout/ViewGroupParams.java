/*
 * LayoutHolder used when the parent is none of the three watermark containers; it only stores and
 * returns the given params.
 */
package com.nordetix.instamark.watermark.layout;

import android.view.ViewGroup.MarginLayoutParams;

public final class ViewGroupParams implements LayoutHolder {
    private MarginLayoutParams params;

    public ViewGroupParams(MarginLayoutParams params) {
        this.params = params;
    }

    @Override
    public final MarginLayoutParams getParams() {
        return this.params;
    }
}
