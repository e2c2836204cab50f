/*
 * Holds a text view and the adapter that owns it, fixed at construction.
 */
package com.nordetix.instamark.adapter;

import android.widget.TextView;

final class ItemHolder {
    TextView textView;
    final PhotoExpandableAdapter adapter;

    ItemHolder(PhotoExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
