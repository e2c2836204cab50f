/*
 * Adds two-finger geometry to the base detector: updateStateByEvent stores the vector from pointer
 * 0 to pointer 1 for both the reference and the current event, and isSloppyGesture checks whether
 * either finger lies in the edge band set by ViewConfiguration's scaled edge slop. Subclasses
 * compare the two vectors to read the gesture.
 */
package com.nordetix.instamark.gesture;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.nordetix.instamark.log.Logger;

public abstract class TwoFingerGestureDetector extends BaseGestureDetector {
	private final float edgeSlop;
	private float rightBound;
	private float bottomBound;
	private float lastFocusX;
	private float lastFocusY;
	protected float firstDeltaX;
	protected float firstDeltaY;
	protected float secondDeltaX;
	protected float secondDeltaY;

	public TwoFingerGestureDetector(Context context) {
		super(context);
		ViewConfiguration config = ViewConfiguration.get(context);
		edgeSlop = config.getScaledEdgeSlop();
	}

	@Override
	protected final void updateStateByEvent(MotionEvent curr) {
		super.updateStateByEvent(curr);

		final MotionEvent prev = startEvent;

		lastFocusX = -1;
		lastFocusY = -1;

		// Vector between the two fingers of the start event.
		final float px0 = prev.getX(0);
		final float py0 = prev.getY(0);
		final float px1 = prev.getX(1);
		final float py1 = prev.getY(1);
		final float pvx = px1 - px0;
		final float pvy = py1 - py0;
		firstDeltaX = pvx;
		firstDeltaY = pvy;

		// Vector between the two fingers of the current event.
		final float cx0 = curr.getX(0);
		final float cy0 = curr.getY(0);
		final float cx1 = curr.getX(1);
		final float cy1 = curr.getY(1);
		final float cvx = cx1 - cx0;
		final float cvy = cy1 - cy0;
		secondDeltaX = cvx;
		secondDeltaY = cvy;
	}

	protected final boolean isSloppyGesture(MotionEvent event) {
		// Query the current display metrics.
		final DisplayMetrics metrics = context.getResources()
				.getDisplayMetrics();
		// Bounds are recomputed on each call from the display metrics. Example: width 1080 with
		// slop 12 gives a right bound of 1068.
		rightBound = metrics.widthPixels - edgeSlop;
		bottomBound = metrics.heightPixels - edgeSlop;

		final float edgeSlop = this.edgeSlop;
		final float rightSlop = this.rightBound;
		final float bottomSlop = this.bottomBound;
		boolean p0sloppy = false;
		boolean p1sloppy = false;
		float rawX = event.getRawX();
		float rawY = event.getRawY();
		float x0 = rawX;
		float y0 = rawY;
		float x1 = 0, y1 = 0;
		// Pointer 1 has only view coordinates, so its screen position adds pointer 0's
		// raw-minus-view offset; with one pointer, x1 and y1 stay 0 and count as sloppy whenever
		// the slop is positive.
		if (1 < event.getPointerCount()) {
			x1 = (event.getRawX() - event.getX()) + event.getX(1);
			y1 = event.getY(1) + (event.getRawY() - event.getY());
		}
		if (x0 < edgeSlop || y0 < edgeSlop || x0 > rightSlop
				|| y0 > bottomSlop) {
			p0sloppy = true;
		}
		if (x1 < edgeSlop || y1 < edgeSlop || x1 > rightSlop
				|| y1 > bottomSlop) {
			p1sloppy = true;
		}
		Logger.info(getClass().getSimpleName(), "isSloppyGesture p0sloppy "+p0sloppy + " p1sloppy " + p1sloppy);
		Logger.info(getClass().getSimpleName(), "isSloppyGesture x1 "+x1 + " y1 " + y1
				+ " edgeSlop " + edgeSlop
				+ " rightSlop " + rightSlop + " bottomSlop " + bottomSlop);
		// Sloppy if either finger is in the edge band.
		if (p0sloppy && p1sloppy) {
			return true;
		} else if (p0sloppy) {
			return true;
		} else if (p1sloppy) {
			return true;
		} else {
			return false;
		}
	}
}
