/*
 * Caches the TextView of a recycled item view; SectionHeaderAdapter stores it as that view's tag.
 */
package com.nordetix.instamark.widget;

import android.widget.TextView;

public final class ItemViewHolder {

    public TextView textView;
    final SectionHeaderAdapter owner;

    protected ItemViewHolder(SectionHeaderAdapter owner) {
        this.owner = owner;
    }
}
