/*
 * Contract for turning a path and a requested size into a bitmap, or null.
 */
package com.nordetix.instamark.watermark.loader;

import android.graphics.Bitmap;

public abstract interface BitmapLoader {
    public abstract Bitmap loadBitmap(String path, int width, int height);
}
