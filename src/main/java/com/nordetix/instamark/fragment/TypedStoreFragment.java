package com.nordetix.instamark.fragment;

public class TypedStoreFragment extends WatermarkListFragmentBase {
	/**
	 * Only the category id is overridden from WatermarkListFragmentBase.
	 */
	@Override
	protected final int getCategoryId() {
		return 2003;
	}
}
