/*
 * Pager adapter over a list of TemplateWatermarkParent views, copied at construction.
 * Instantiating a page attaches its view and loads the watermark at the same position from the
 * activity's watermarkAdapter into it. Destroying a page detaches the view and removes its
 * watermark.
 */
package com.nordetix.instamark.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.watermark.widget.TemplateWatermarkParent;

import java.util.ArrayList;
import java.util.List;

final class TemplateWatermarkPagerAdapter extends PagerAdapter {
	final TemplateActivity activity;

	public TemplateWatermarkPagerAdapter(TemplateActivity activity, List<TemplateWatermarkParent> parents) {
		this.activity = activity;
		this.parents = new ArrayList<TemplateWatermarkParent>();
		this.parents.addAll(parents);
	}

	private List<TemplateWatermarkParent> parents;

	public final int getCount() {
		return this.parents.size();
	}

	public final TemplateWatermarkParent getWatermarkParent(int position) {
		// Returns null for positions at or past the end instead of throwing; a negative position
		// still reaches list.get.
		return position < getCount() ? (TemplateWatermarkParent) this.parents.get(position) : null;
	}

	public final Object instantiateItem(ViewGroup container, int position) {
		TemplateWatermarkParent newParent = (TemplateWatermarkParent) this.parents.get(position);
		container.addView(newParent);
		// The same position indexes both the parents list and watermarkAdapter, so the two must
		// stay in the same order and length.
		WatermarkBean watermark = this.activity.watermarkAdapter.getWatermark(position);
		TemplateActivity.loadWatermark(this.activity, newParent, watermark);
		return newParent;
	}

	public final void destroyItem(ViewGroup container, int position, Object object) {
		TemplateWatermarkParent parent = (TemplateWatermarkParent) this.parents.get(position);
		container.removeView(parent);
		parent.removeWatermark();
	}

	public final boolean isViewFromObject(View v, Object object) {
		return v == object;
	}

}
