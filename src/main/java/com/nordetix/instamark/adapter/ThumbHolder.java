/*
 * Caches a thumbnail row's ImageView so getView skips findViewById.
 */
package com.nordetix.instamark.adapter;

import android.widget.ImageView;

final class ThumbHolder {
    ImageView thumb;
}
