/*
 * Supplies the ViewPager's sticker pages, one StickerPageView per entry in the activity's
 * fragmentInfos, all built up front in the constructor. instantiateItem marks every page as
 * loading except the current page and certain neighbours, then attaches the requested page's view
 * to the pager. destroyItem does nothing, so attached views stay in the pager.
 */
package com.nordetix.instamark.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.nordetix.instamark.bean.FragmentInfo;
import com.nordetix.instamark.sticker.StickerPageView;

import java.util.ArrayList;

final class ChartletsPagerAdapter extends PagerAdapter {
	ArrayList pages = new ArrayList();
	final ChartletsActivity activity;
	
	ChartletsPagerAdapter(final ChartletsActivity chartletsActivity) {
		this.activity = chartletsActivity;
		int column;
		// Six columns on large screens and four otherwise; each page's column count is fixed when
		// the page is built.
		if(chartletsActivity.isLargeScreen()) {
			column = 6;
		} else { 
			column = 4;
		}
		
		for(int index = 0; index < chartletsActivity.fragmentInfos.size(); ++index) {
            FragmentInfo fragmentInfo = (FragmentInfo)chartletsActivity.fragmentInfos.get(index);
				StickerPageView sticker = new StickerPageView(activity.context, fragmentInfo.id, column);
				sticker.setLoading(true);
				pages.add(sticker);
		}
	}

	public void destroyItem(View parent, int position, Object object) {
	}

	public int getCount() {
		return this.activity.fragmentInfos.size();
	}

	public final boolean isViewFromObject(View v, Object object) {
		return v == object;
	}

	public Object instantiateItem(View parent, int position) {
		StickerPageView stickerPage = (StickerPageView) this.pages.get(position);
		int cur = activity.getCurrentPosition();
		int count = this.pages.size();

		for (int i = 0; i < this.pages.size(); i++) {
			StickerPageView sticker = (StickerPageView) this.pages.get(i);
			// Only page cur gets setLoading(false), plus page 0 when cur is 1 and the last page
			// when cur is second to last. For example, with count 5 and cur 3, pages 3 and 4 are
			// cleared and pages 0, 1 and 2 stay loading.
			if (i != cur && (i != 0 || cur != 1) && (i != count - 1 || cur != count - 2)) {
				sticker.setLoading(true);
			} else {
				sticker.setLoading(false);
			}
		}
		// A page not yet released is added once and then flagged. A released page's view is
		// removed before it is re-added, so the pager never holds it twice.
		if (!stickerPage.isReleased()) {
			((ViewPager) parent).addView(stickerPage.getView(), 0);
			stickerPage.release();
		} else {
			((ViewPager) parent).removeView(stickerPage.getView());
			((ViewPager) parent).addView(stickerPage.getView(), 0);
		}
		return stickerPage.getView();
	}
}
