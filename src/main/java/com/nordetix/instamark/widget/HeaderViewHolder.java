/*
 * Caches the header TextView of a recycled header view; SectionHeaderAdapter stores it as that
 * view's tag.
 */
package com.nordetix.instamark.widget;

import android.widget.TextView;

public class HeaderViewHolder {

    public TextView headerText;
    final SectionHeaderAdapter owner;

    protected HeaderViewHolder(SectionHeaderAdapter owner) {
        this.owner = owner;
    }
}
