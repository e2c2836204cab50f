/*
 * Detects a two-finger rotation. A second finger going down captures the start event, and the
 * gesture begins only once both fingers are clear of the edge band and the listener agrees. While
 * active, each move recomputes both finger vectors and, if accepted, becomes the new reference; a
 * lifted finger or a cancel resets it.
 */
package com.nordetix.instamark.gesture;

import android.content.Context;
import android.view.MotionEvent;
import com.nordetix.instamark.log.Logger;

public final class RotateGestureDetector extends TwoFingerGestureDetector {
	private final OnRotateGestureListener listener;
	private boolean sloppyGesture;

	public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
		super(context);
        this.listener = listener;
	}

    @Override
    protected final void resetState() {
    	super.resetState();
    	this.sloppyGesture = false;
    }

	@Override
	protected void handleStartEvent(int action,  MotionEvent event) {
		switch (action) {
		case MotionEvent.ACTION_MOVE:
			// A start refused near an edge is retried on each later move until both fingers leave
			// the edge band.
			if (sloppyGesture) {
			    Logger.info(getClass().getSimpleName(), "handleStartProgressEvent ACTION_MOVE mSloppyGesture?"+sloppyGesture);
				// Check again whether the gesture is still sloppy.
				sloppyGesture = isSloppyGesture(event);
				if (!sloppyGesture) {
					// If there is no sloppy gestures, let's continue with the rotate gesture.
					inProgress = listener.onRotateStart(this);
				}
			}
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			resetState();
			startEvent = MotionEvent.obtain(event);
			timeDelta = 0;
			updateStateByEvent(event);
			sloppyGesture = isSloppyGesture(event);
			Logger.info(getClass().getSimpleName(), "handleStartProgressEvent ACTION_POINTER_DOWN mSloppyGesture?"+sloppyGesture);
			if (!sloppyGesture) {
				inProgress = listener.onRotateStart(this);
			}
			break;

		case MotionEvent.ACTION_POINTER_UP:
			break;
		}
	}

	@Override
	protected void handleInProgressEvent(int action, MotionEvent event) {
		switch (action) {
		case MotionEvent.ACTION_CANCEL:
			resetState();
			break;

		case MotionEvent.ACTION_MOVE:
			 Logger.debug(getClass().getSimpleName(), "handleInProgressEvent " + actionToString(action));
			// When you are moving your finger.
			updateStateByEvent(event);
			// Only accept the update while the pressure ratio stays above the threshold.
			if (lastPressure / startPressure > 0.67f && listener.onRotateUpdate(this)) {
				startEvent.recycle();
			    startEvent = MotionEvent.obtain(event);
			}
			break;

		case MotionEvent.ACTION_POINTER_UP:
			updateStateByEvent(event);
			resetState();
			break;
		}
	}

	/**
	 * Degrees from the start vector to the current one, not wrapped: start (100,0) and current
	 * (0,100) give 0 minus 90, so -90.
	 */
	public float getRotation() {
		final double rotationRadians = Math.atan2(firstDeltaY, firstDeltaX) - Math.atan2(secondDeltaY, secondDeltaX);
		return (float) (rotationRadians * 180f / Math.PI);
	}
}
