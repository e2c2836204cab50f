package com.nordetix.instamark.utils;

/**
 * What ViewPackageClickListener forwards its clicks to.
 */
interface ViewPackage {
	void handleClick();
}
