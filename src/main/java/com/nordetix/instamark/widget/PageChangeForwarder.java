package com.nordetix.instamark.widget;

import android.support.v4.view.ViewPager;

final class PageChangeForwarder implements ViewPager.OnPageChangeListener {
	final PagerSlidingTabStrip tabStrip;

	private PageChangeForwarder(PagerSlidingTabStrip paramPagerSlidingTabStrip) {
		this.tabStrip = paramPagerSlidingTabStrip;
	}

	/**
	 * The byte argument is ignored; this overload only delegates to the private constructor.
	 */
	PageChangeForwarder(PagerSlidingTabStrip paramPagerSlidingTabStrip, byte paramByte) {
		this(paramPagerSlidingTabStrip);
	}

	@Override
	public final void onPageScrollStateChanged(int paramInt) {
		// State 0 is ViewPager's idle state. Once scrolling settles, the strip snaps to the
		// current page with no offset.
		if (paramInt == 0) {
			this.tabStrip.scrollToChild(this.tabStrip.pager.getCurrentItem(), 0);
		}
		if (this.tabStrip.delegatePageListener != null) {
			this.tabStrip.delegatePageListener.onPageScrollStateChanged(paramInt);
		}
	}

	@Override
	public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
		this.tabStrip.currentPosition = paramInt1;
		this.tabStrip.currentPositionOffset = paramFloat;
		// The pixel offset is the fraction scrolled times the current tab's width. For example,
		// 0.5 of a 200 px tab gives 100 px.
		this.tabStrip.scrollToChild(paramInt1, (int) (paramFloat * this.tabStrip.tabsContainer.getChildAt(paramInt1).getWidth()));
		this.tabStrip.invalidate();
		if (this.tabStrip.delegatePageListener != null) {
			this.tabStrip.delegatePageListener.onPageScrolled(paramInt1, paramFloat, paramInt2);
		}
	}

	@Override
	public final void onPageSelected(int paramInt) {
		if (this.tabStrip.delegatePageListener != null) {
			this.tabStrip.delegatePageListener.onPageSelected(paramInt);
		}
	}
}
