/*
 * Click handler bound to one tab index; clicking that tab makes the strip's pager show the
 * matching page.
 */
package com.nordetix.instamark.widget;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip tabStrip;
	private final int position;

	TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
		this.tabStrip = tabStrip;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		this.tabStrip.pager.setCurrentItem(this.position);
	}
}
