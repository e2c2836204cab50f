/*
 * Builds a three-page help overlay inside a ViewFlipper for TemplateActivity. The first page
 * highlights the watermark's rectangle and places a tip relative to it. A tap on any page
 * advances. On the first two pages it flips forward, while a tap on the last page releases the
 * highlight, removes the overlay root from the template layout, records the help as seen and
 * unlocks the activity.
 */
package com.nordetix.instamark.ui;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.nordetix.instamark.R;
import com.nordetix.instamark.widget.HighLightRectView;

final class TemplateHelpOverlay implements android.view.View.OnClickListener {
	final TemplateActivity activity;

	public TemplateHelpOverlay(TemplateActivity context, ViewFlipper flipper, View watermarkRoot, Rect watermarkRect,
			int left) {
		activity = context;
		LayoutInflater inflater = context.getLayoutInflater();
		this.flipper = flipper;
		this.watermarkRoot = watermarkRoot;
		// Inflated against the flipper only for its layout params; the addView calls below append
		// the pages in order, so the first stays shown and the others start hidden.
		first_page = inflater.inflate(R.layout.template_help_one, this.flipper, false);
		HighLightRectView hlRectView = (HighLightRectView) first_page.findViewById(R.id.hlrv_template_watermark);
		RectF rectF = new RectF(watermarkRect);
		hlRectView.setHighlightRect(rectF);
		View tipView = inflater.inflate(R.layout.template_help_one_text, null);
		android.widget.RelativeLayout.LayoutParams linearParams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
		linearParams.addRule(12);
		// The margin is left minus the rectangle's top plus a fixed dimension. For example, left
		// 900, top 600 and a dimension of 20 give 320 px.
		linearParams.bottomMargin = left
				- watermarkRect.top
				+ context.getResources().getDimensionPixelSize(
						R.dimen.help_template_text_margin_bottom_to_watermark);
		tipView.setLayoutParams(linearParams);
		((ViewGroup) first_page.findViewById(R.id.rela_help_one_content)).addView(tipView);
		second_page = inflater.inflate(R.layout.template_help_two, this.flipper, false);
		third_page = inflater.inflate(R.layout.template_help_three, this.flipper, false);
		// Added in this order, so the flipper starts on first_page and showNext steps first,
		// second, third.
		this.flipper.addView(first_page, new android.view.ViewGroup.LayoutParams(-1, -1));
		this.flipper.addView(second_page, new android.view.ViewGroup.LayoutParams(-1, -1));
		this.flipper.addView(third_page, new android.view.ViewGroup.LayoutParams(-1, -1));
		first_page.setOnClickListener(this);
		second_page.setOnClickListener(this);
		third_page.setOnClickListener(this);
	}

	private ViewFlipper flipper;

	private View third_page;

	private View second_page;

	private View first_page;

	private View watermarkRoot;

	public final void advance() {
		// The identity check against third_page decides between flipping and tearing down, so only
		// a tap on the last page ends the help.
		if (flipper.getCurrentView() != third_page) {
			flipper.showNext();
		} else {
			((HighLightRectView) first_page.findViewById(R.id.hlrv_template_watermark)).release();
			((ViewGroup) activity.findViewById(R.id.template_root)).removeView(watermarkRoot);
			TemplateActivity.markHelpSeen(activity);
			TemplateActivity.clearHelpFlipper(activity);
			activity.unlockOperation();
			System.gc();
		}
	}

	public final void onClick(View v) {
		advance();
	}
}
