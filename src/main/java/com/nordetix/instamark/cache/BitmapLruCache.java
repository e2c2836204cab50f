/*
 * LruCache of Watermark values in which capacity and entry sizes are counted in kilobytes: sizeOf
 * walks each watermark's view tree and adds up the bitmaps drawn by its ImageViews, so eviction
 * follows bitmap memory rather than entry count.
 */
package com.nordetix.instamark.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordetix.instamark.watermark.model.Watermark;

final class BitmapLruCache extends LruCache {
	
	final WatermarkCache owner;

	BitmapLruCache(WatermarkCache watermarkCache) {
		// 5 * 1024 = 5120 units; since sizeOf reports KB, this holds about 5 MB of bitmaps.
		super(5 * 1024); //5M
		owner = watermarkCache;
	}
    // Size in KB of all bitmaps shown by ImageViews in the view tree
    private int measureView(View child) {
		int size = 0;
		if (child instanceof ImageView) {
			Drawable drawable = ((ImageView) child).getDrawable();
			if (null != drawable && drawable instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				int byteCount;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
					byteCount = bitmap.getByteCount();
				} else {
					byteCount = bitmap.getRowBytes() * bitmap.getHeight();
				}
				// Integer division per bitmap: 40,000 bytes adds 39, and any bitmap under 1024
				// bytes adds 0.
				size += byteCount / 1024;
			}
		} else if (child instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
				size += measureView(((ViewGroup) child).getChildAt(i));				
			}
		}
		return size;
	}

    @Override
    protected final void entryRemoved(boolean evicted, Object key, 
                                      Object oldValue, Object newValue) {

    }

    @Override
    protected final int sizeOf(Object key, Object value) {
    	int size = measureView(((Watermark) value).getView());
    	// A watermark without sizable bitmaps still costs 1 unit, so each entry uses capacity.
    	if (size == 0)size = 1;
        return size;
    }
}
