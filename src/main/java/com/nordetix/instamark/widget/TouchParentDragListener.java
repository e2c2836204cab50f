/*
 * Gesture listener that drags or rotates the watermark currently touched in a TouchParentLayout,
 * depending on the layout's mode. onDown starts a rotation, and onScroll either continues it or
 * moves the view. Taps are consumed and do nothing.
 */
package com.nordetix.instamark.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.nordetix.instamark.cache.Watermark;

final class TouchParentDragListener extends GestureDetector.SimpleOnGestureListener {
	final TouchParentLayout layout;

	TouchParentDragListener(TouchParentLayout layout) {
		this.layout = layout;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		return true;
	}

	@Override
	public final void onLongPress(MotionEvent event) {
	}

	@Override
	public final boolean onScroll(MotionEvent event1, MotionEvent event2,
			float distanceX, float distanceY) {
		Watermark watermark = layout.touchedWrapper;
		if (watermark != null) {
			if (TouchParentLayout.inTouchMode(layout)) {
				View view = watermark.getWrapperView();
				float translationX = view.getTranslationX();
				float translationY = view.getTranslationY();
				// GestureDetector reports distance as the previous position minus the current one,
				// so subtracting it follows the finger. A 10 px drag to the right gives distanceX
				// -10 and adds 10 to translationX, with no correction for the layout's scale.
				TouchParentLayout.translateTarget(layout, translationX
						- distanceX, translationY - distanceY);
			} else if (TouchParentLayout.inRotateMode(layout)) {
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
