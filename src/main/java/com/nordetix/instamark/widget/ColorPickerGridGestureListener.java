/*
 * Gesture callbacks for ColorPickerGrid taps. Each of the three overrides returns what
 * SimpleOnGestureListener returns, which is false, so double taps, confirmed single taps and
 * tap-ups are reported as not consumed.
 */
package com.nordetix.instamark.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ColorPickerGridGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ColorPickerGrid view;

	ColorPickerGridGestureListener(ColorPickerGrid grid) {
		view = grid;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		return super.onDoubleTap(e);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		return super.onSingleTapConfirmed(e);
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		return super.onSingleTapUp(e);
	}
}
