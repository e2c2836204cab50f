/*
 * Watermark list fragment fixed to the TYPE_CUSTOM_TIME category.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.config.WatermarkCategoryManager;

public class TypedStoreFragment extends WatermarkListFragmentBase {
	@Override
	protected final int getCategoryId() {
		return WatermarkCategoryManager.TYPE_CUSTOM_TIME;
	}
}
