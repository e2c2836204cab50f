/*
 * Pairs a WatermarkTab with the title shown for it in a list row.
 */
package com.nordetix.instamark.adapter;

import com.nordetix.instamark.cache.WatermarkTab;

public final class ListItem {
    public WatermarkTab item;
    public String title;

    public ListItem(WatermarkTab item, String title) {
        this.item = item;
        this.title = title;
    }
}
