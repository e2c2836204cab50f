package com.nordetix.instamark.fragment;

/**
 * Location category: applyWatermark maps 2002 to WatermarkTab.LOCATION.
 */
public class LocationWatermarkFragment extends WatermarkListFragmentBase {
	@Override
	protected final int getCategoryId() {
		return 2002;
	}

}
