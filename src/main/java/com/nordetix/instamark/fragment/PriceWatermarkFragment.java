package com.nordetix.instamark.fragment;

/**
 * Price category: applyWatermark maps 2007 to WatermarkTab.PRICE.
 */
public class PriceWatermarkFragment extends WatermarkListFragmentBase {
	@Override
	protected final int getCategoryId() {
		return 2007;
	}

}
