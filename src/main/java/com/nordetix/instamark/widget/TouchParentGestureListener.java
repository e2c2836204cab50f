/*
 * Gesture listener that moves or rotates the touched watermark's wrapper view according to the
 * TouchParentLayout's mode. onDown starts a rotation when the layout is in rotate mode. Later
 * scroll events either translate the view or pass the latest event to handleRotate. The tap,
 * double-tap and long-press callbacks change nothing, and the taps return true as consumed.
 */
package com.nordetix.instamark.widget;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.nordetix.instamark.cache.Watermark;

final class TouchParentGestureListener extends GestureDetector.SimpleOnGestureListener {
	final TouchParentLayout layout;

	TouchParentGestureListener(TouchParentLayout layout) {
		this.layout = layout;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent event) {
		return true;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent event) {
		Watermark watermark = layout.touchedWrapper;
		int touchMode = layout.touchMode;
		int currentMode = layout.touchMode;
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		Watermark watermark = layout.touchedWrapper;
		return true;
	}

	@Override
	public final void onLongPress(MotionEvent event) {
	}

	/**
	 * NewApi is suppressed for the View scale and translation getters, which need API level 11.
	 */
	@SuppressLint("NewApi")
	@Override
	public final boolean onScroll(MotionEvent event1, MotionEvent event2,
			float distanceX, float distanceY) {
		Watermark watermark = layout.touchedWrapper;
		if (watermark != null) {
			if (TouchParentLayout.inTouchMode(layout)) {
				// Scroll distance is in screen pixels; divide by the layout scale.
				float scale = layout.getScaleX();
				View view = watermark.getWrapperView();
				float translationX = view.getTranslationX();
				float translationY = view.getTranslationY();
				// For example, with a layout scaleX of 2 and a distanceX of -10, translationX
				// grows by 5.
				TouchParentLayout.translateTarget(layout, translationX - distanceX / scale,
						translationY - distanceY / scale);
			} else if (TouchParentLayout.inRotateMode(layout)) {
				event2.getX();
				event2.getY();
				TouchParentLayout.handleRotate(layout, event2);
			}
		}
		return true;
	}

	@Override
	public final boolean onDown(MotionEvent event) {
		if (layout.touchedWrapper != null) {
			if (TouchParentLayout.inRotateMode(layout))
				TouchParentLayout.startRotate(layout, event);
		}
		return true;
	}
}
