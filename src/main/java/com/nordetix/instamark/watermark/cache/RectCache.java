/*
 * Process-wide singleton that keeps two separate id-to-Rect maps, chosen by a type argument, so
 * the same id can hold a different rect in each store.
 */
package com.nordetix.instamark.watermark.cache;

import android.graphics.Rect;
import android.util.SparseArray;

public final class RectCache {
    private static final RectCache instance = new RectCache();
    private SparseArray primaryRects;
    private SparseArray secondaryRects;

    private RectCache() {
        this.primaryRects = new SparseArray();
        this.secondaryRects = new SparseArray();
    }

    // Type 2 uses the secondary store, every other type the primary one.
    private SparseArray selectRects(int type) {
        SparseArray rects = this.primaryRects;
        if (type == 2) {
            rects = this.secondaryRects;
        }

        return rects;
    }

    public static final RectCache getInstance() {
        return instance;
    }

    public final Rect getRect(int id, int type) {
        return (Rect) this.selectRects(type).get(id);
    }

    public final void putRect(int id, Rect rect, int type) {
        // Overwrites any rect already stored under this id in the chosen store.
        this.selectRects(type).put(id, rect);
    }

    public final void clear() {
        // Empties both stores; no method clears just one of them.
        this.primaryRects.clear();
        this.secondaryRects.clear();
    }
}
