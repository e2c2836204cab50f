/*
 * Fills the view with its first child ImageView, sized as a square that covers the whole area, and
 * pans that child slowly along whichever side overflows. scaleToCover sizes the child and starts
 * the pan. resetChildView cancels the pan and makes the child fill the parent again. Both methods
 * assume child 0 is an ImageView, and they share the animation field, which holds the running pan
 * or null after a reset.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BgView extends FrameLayout {

	private int viewWidth = 0, viewHeight = 0;
	private String name = null;
	private Bitmap background = null;
	private TranslateAnimation animation;
	private Context context;

	public BgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public BgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public BgView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Because TranslateAnimation takes fromX, toX, fromY, toY, the image moves from its place to
	 * an X offset of fromXDelta and a Y offset of toXDelta. It then reverses, forever, taking 30
	 * seconds per leg.
	 */
	private void startPanAnimation(final ImageView imageView, float fromXDelta,
			float toXDelta) {

		animation = new TranslateAnimation(0, fromXDelta, 0, toXDelta);
		animation.setInterpolator(new LinearInterpolator());

		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setDuration(30000);
		imageView.startAnimation(animation);
	}

	public final void resetChildView() {
		if (animation != null) {
			animation .cancel();
			animation  = null;
		}
		ImageView childImageView = (ImageView) getChildAt(0);
		childImageView.setAnimation(null);
		ViewGroup.LayoutParams params = childImageView.getLayoutParams();
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		childImageView.setLayoutParams(params);
	}

	public final void scaleToCover(int width, int height) {
		this.viewWidth = width;
		this.viewHeight = height;

		float scaleWidth, scaleHeight;
		// The larger ratio wins so the square covers both sides, and 1280 cancels out, leaving
		// each child side equal to the larger view dimension. Example: 1080x1920 gives scale 1.5
		// and a 1920x1920 child.
		scaleWidth = (float) viewWidth / 1280;
		scaleHeight = (float) viewHeight / 1280;

		float scale = scaleWidth >= scaleHeight ? scaleWidth : scaleHeight;
		int childWidth = (int) (1280 * scale);
		int childHeight = (int) (1280 * scale);
		ImageView childImageView = (ImageView) getChildAt(0);

		ViewGroup.LayoutParams params = childImageView.getLayoutParams();
		// -1 is MATCH_PARENT, so a side that does not overflow just fills the view. In the example
		// the width becomes 1920 and the height -1.
		if (childWidth <= viewWidth) {
			params.width = -1;
		} else {
			params.width = childWidth;
		}
		if (childHeight <= viewHeight) {
			params.height = -1;
		} else {
			params.height = childHeight;
		}
		childImageView.setLayoutParams(params);

		// Pans by half the overflow, here -(1920-1080)/2 = -420 px in X. The halving is integer
		// division done before the cast.
		if (childWidth > viewWidth) {
			startPanAnimation(childImageView,
					-(float) ((childWidth - viewWidth) / 2), 0);
		} else if (childHeight > viewHeight) {
			startPanAnimation(childImageView, 0,
					-(float) ((childHeight - viewHeight) / 2));
		}
	}

}
