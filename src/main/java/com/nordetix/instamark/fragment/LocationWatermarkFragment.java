/*
 * Shows the watermark list for the custom location category by supplying that id.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.config.WatermarkCategoryManager;

public class LocationWatermarkFragment extends WatermarkListFragmentBase {
	@Override
	protected final int getCategoryId() {
		return WatermarkCategoryManager.TYPE_CUSTOM_LOCATION;
	}

}
