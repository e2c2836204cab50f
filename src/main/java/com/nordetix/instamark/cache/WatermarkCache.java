/*
 * Process-wide memory cache of Watermark objects keyed by mark id, backed by a BitmapLruCache that
 * weighs entries by bitmap kilobytes; get returns null on a miss and logs only hits.
 */
package com.nordetix.instamark.cache;

import android.util.Log;
import android.util.LruCache;

import com.nordetix.instamark.watermark.model.Watermark;

public final class WatermarkCache {

    private static WatermarkCache instance;
    private LruCache cache;

    private WatermarkCache() {
        cache = new BitmapLruCache(this);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance.
     */
    public static synchronized WatermarkCache getInstance() {
        if (instance == null) {
            instance = new WatermarkCache();
        }
        return instance;
    }

    public final Watermark get(String markId) {
        Watermark watermark = (Watermark) cache.get(markId);
        if (watermark != null) {
            Log.d("WatermarkCache", "Memory cache hit");
        }

        return watermark;
    }
}
