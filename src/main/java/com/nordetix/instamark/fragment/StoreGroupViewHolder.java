/*
 * Caches a store group header's title and arrow views, so a recycled header skips findViewById.
 */
package com.nordetix.instamark.fragment;

import android.widget.ImageView;
import android.widget.TextView;

public final class StoreGroupViewHolder {
    TextView titleView;
    ImageView arrowView;
	final StoreFragment fragment;

	protected StoreGroupViewHolder(StoreFragment mStoreFragment) {
		fragment = mStoreFragment;
	}
}
