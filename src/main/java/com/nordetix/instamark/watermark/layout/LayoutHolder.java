/*
 * Common accessor for the layout params LayoutFactory builds, whatever the container type.
 */
package com.nordetix.instamark.watermark.layout;

import android.view.ViewGroup.MarginLayoutParams;

public abstract interface LayoutHolder {
    public abstract MarginLayoutParams getParams();
}
