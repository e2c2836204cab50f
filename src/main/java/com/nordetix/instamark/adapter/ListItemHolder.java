/*
 * Caches a list row's icon and label views so they are not looked up again.
 */
package com.nordetix.instamark.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ListItemHolder {
    ImageView icon;
    TextView label;
}
