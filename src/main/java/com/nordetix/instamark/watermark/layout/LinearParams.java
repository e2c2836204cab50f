/*
 * LayoutHolder returned for children of the watermark linear layout; it stores the params it was
 * given and returns that same object.
 */
package com.nordetix.instamark.watermark.layout;

import android.view.ViewGroup.MarginLayoutParams;

public final class LinearParams implements LayoutHolder {
    private MarginLayoutParams params;

    public LinearParams(MarginLayoutParams params) {
        this.params = params;
    }

    @Override
    public final MarginLayoutParams getParams() {
        return this.params;
    }
}
