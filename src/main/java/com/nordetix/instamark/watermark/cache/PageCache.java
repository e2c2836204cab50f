/*
 * Process-wide singleton that maps integer ids to Page objects; entries stay until clear() empties
 * the whole map.
 */
package com.nordetix.instamark.watermark.cache;

import android.util.SparseArray;

public final class PageCache {
    private static final PageCache instance = new PageCache();
    private SparseArray pages;

    private PageCache() {
        this.pages = new SparseArray();
    }

    public static final PageCache getInstance() {
        return instance;
    }

    public final Page getPage(int id) {
        return (Page) this.pages.get(id);
    }

    public final void putPage(int id, Page page) {
        // The first write wins: a later putPage for an id that is already present is ignored, not
        // replaced.
        if (this.pages.get(id) == null) {
            this.pages.put(id, page);
        }

    }

    public final void clear() {
        this.pages.clear();
    }
}
