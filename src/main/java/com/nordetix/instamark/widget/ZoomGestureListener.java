package com.nordetix.instamark.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Forwards the detector's double and single taps to ZoomImageView.
 */
final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ZoomImageView imageView;

	ZoomGestureListener(ZoomImageView paramZoomImageView) {
		this.imageView = paramZoomImageView;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent paramMotionEvent) {
		this.imageView.doubleTapZoom((int) paramMotionEvent.getX(), (int) paramMotionEvent.getY());
		// Reclamps after the zoom so no edge gap remains.
		this.imageView.constrainBounds();
		return super.onDoubleTap(paramMotionEvent);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
		// setOnTapListener must have been called before a single tap is confirmed.
		this.imageView.tapListener.onSingleTap();
		return super.onSingleTapConfirmed(paramMotionEvent);
	}
}
