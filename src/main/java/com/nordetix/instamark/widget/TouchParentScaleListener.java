/*
 * Pinch listener that scales the touched watermark's wrapper view through
 * TouchParentLayout.setTargetScale.
 */
package com.nordetix.instamark.widget;

import android.annotation.SuppressLint;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.nordetix.instamark.cache.Watermark;

@SuppressLint("NewApi")
final class TouchParentScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final TouchParentLayout layout;

	TouchParentScaleListener(TouchParentLayout layout) {
		this.layout = layout;
	}

	TouchParentScaleListener(TouchParentLayout layout, byte unused) {
		this(layout);
	}

	@SuppressLint("NewApi")
	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		Watermark watermark = layout.touchedWrapper;
		if (watermark != null) {
			View rootView = watermark.getWrapperView();
			// Returning true makes ScaleGestureDetector measure its next factor from this event,
			// so each factor is incremental and multiplies the current scaleX: 1.5 times 1.2 gives
			// 1.8. Only scaleX is read.
			float newScale = rootView.getScaleX() * detector.getScaleFactor();
			layout.setTargetScale(newScale);
		}
		return true;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		return super.onScaleBegin(detector);
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
	}
}
