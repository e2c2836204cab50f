/*
 * Listens to the strip's ViewPager and keeps the tab strip in step with it: it records the scroll
 * position and offset, scrolls the tab row and redraws it. It then passes each event on to the
 * strip's delegate listener when one is set.
 */
package com.nordetix.instamark.widget;

import android.support.v4.view.ViewPager;

final class PageChangeForwarder implements ViewPager.OnPageChangeListener {
	final PagerSlidingTabStrip tabStrip;

	private PageChangeForwarder(PagerSlidingTabStrip tabStrip) {
		this.tabStrip = tabStrip;
	}

	PageChangeForwarder(PagerSlidingTabStrip tabStrip, byte ignored) {
		this(tabStrip);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// State 0 is idle, so once scrolling settles the tab row snaps to the selected page with
		// no offset.
		if (state == 0) {
			this.tabStrip.scrollToChild(this.tabStrip.pager.getCurrentItem(), 0);
		}
		if (this.tabStrip.delegatePageListener != null) {
			this.tabStrip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		this.tabStrip.currentPosition = position;
		this.tabStrip.currentPositionOffset = positionOffset;
		// The offset is a fraction of the current tab's width; for example, 0.5 on a 200-pixel tab
		// scrolls 100 pixels past that tab.
		this.tabStrip.scrollToChild(position, (int) (positionOffset * this.tabStrip.tabsContainer.getChildAt(position).getWidth()));
		this.tabStrip.invalidate();
		if (this.tabStrip.delegatePageListener != null) {
			this.tabStrip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public final void onPageSelected(int position) {
		if (this.tabStrip.delegatePageListener != null) {
			this.tabStrip.delegatePageListener.onPageSelected(position);
		}
	}
}
