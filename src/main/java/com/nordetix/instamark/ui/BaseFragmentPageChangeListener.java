/*
 * Forwards ViewPager page events to BaseFragmentActivity. Scroll-state and scroll callbacks go to
 * static handlers with their arguments dropped, while a page selection passes the new position to
 * the held activity instance.
 */
package com.nordetix.instamark.ui;

import android.support.v4.view.ViewPager;

final class BaseFragmentPageChangeListener implements ViewPager.OnPageChangeListener {
	final BaseFragmentActivity activity;

	BaseFragmentPageChangeListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	public void onPageScrollStateChanged(int state) {
		BaseFragmentActivity.onPagerScrollStateChanged();
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		BaseFragmentActivity.onPagerScrolled();
	}

	public void onPageSelected(int position) {
		activity.onPagerPageSelected(position);
	}

}
