/*
 * Move-gesture listener that shifts the touched watermark's wrapper view by each movement delta
 * from a MoveGestureDetector, setting the translation on the view directly. Start and end defer to
 * the base listener.
 */
package com.nordetix.instamark.widget;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.View;

import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.gesture.MoveGestureDetector;
import com.nordetix.instamark.gesture.SimpleOnMoveGestureListener;

final class TouchParentMoveListener extends SimpleOnMoveGestureListener {
	final TouchParentLayout layout;

	TouchParentMoveListener(TouchParentLayout layout) {
		this.layout = layout;
	}

	/**
	 * The byte argument is not read.
	 */
	TouchParentMoveListener(TouchParentLayout layout, byte unused) {
		this(layout);
	}

	@SuppressLint("NewApi")
	@Override
	public final boolean onMoveUpdate(MoveGestureDetector detector) {
		PointF vector = detector.getDelta();
		Watermark watermark = this.layout.touchedWrapper;

		if (watermark != null) {
			View view = watermark.getWrapperView();
			float xDelta = view.getTranslationX();
			float yDelta = view.getTranslationY();

			// Deltas add to the current translation without any scale correction: translation
			// (100, 50) plus delta (3, -2) gives (103, 48).
			view.setTranslationX(xDelta + vector.x);
			view.setTranslationY(yDelta + vector.y);
		}

		return true;
	}

	@Override
	public final void onMoveEnd(MoveGestureDetector detector) {
		detector.getDelta();
		super.onMoveEnd(detector);
	}

	@Override
	public final boolean onMoveStart(MoveGestureDetector detector) {
		detector.getDelta();
		return super.onMoveStart(detector);
	}
}
