/*
 * Turns gestures on a ZoomImageView into view actions. A double tap toggles the zoom around the
 * tapped point and then clamps the image inside the view, and a confirmed single tap goes to the
 * view's tap listener.
 */
package com.nordetix.instamark.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ZoomImageView imageView;

	ZoomGestureListener(ZoomImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent event) {
		this.imageView.doubleTapZoom((int) event.getX(), (int) event.getY());
		this.imageView.constrainBounds();
		return super.onDoubleTap(event);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		this.imageView.tapListener.onSingleTap();
		return super.onSingleTapConfirmed(event);
	}
}
