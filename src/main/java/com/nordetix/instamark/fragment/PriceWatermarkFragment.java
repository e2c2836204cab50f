/*
 * Shows the watermark list for the custom price category by supplying that id.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.config.WatermarkCategoryManager;

public class PriceWatermarkFragment extends WatermarkListFragmentBase {
	@Override
	protected final int getCategoryId() {
		return WatermarkCategoryManager.TYPE_CUSTOM_PRICE;
	}

}
