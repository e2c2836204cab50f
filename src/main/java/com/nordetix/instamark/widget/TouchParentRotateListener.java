/*
 * Rotation listener that turns the touched watermark's wrapper view. onRotateStart seeds
 * previousRotation from the view's current angle, and each update subtracts the detector's
 * rotation from it.
 */
package com.nordetix.instamark.widget;

import android.util.Log;
import android.view.View;

import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.gesture.RotateGestureDetector;
import com.nordetix.instamark.gesture.SimpleOnRotateGestureListener;

final class TouchParentRotateListener extends SimpleOnRotateGestureListener {
	final TouchParentLayout layout;
	private float previousRotation;

	TouchParentRotateListener(TouchParentLayout layout) {
		this.layout = layout;
	}

	TouchParentRotateListener(TouchParentLayout layout, byte unused) {
		this(layout);
	}

	@Override
	public final boolean onRotateUpdate(RotateGestureDetector detector) {
		Watermark watermark = this.layout.touchedWrapper;
		if (watermark != null) {
			View rootView = watermark.getWrapperView();
			float newRotation = previousRotation - detector.getRotation();
			newRotation = TouchParentLayout.normalizeAngle(newRotation);
			// The view shows the snapped angle, but the unsnapped one is stored, so snapping never
			// builds up. From 30 with a rotation of 5, the stored value becomes
			// normalizeAngle(25).
			rootView.setRotation(TouchParentLayout.snapAngle(newRotation));
			previousRotation = newRotation;
			Log.e("rotation", previousRotation
					+ "........ is current rotation angel");
		}

		return true;
	}

	@Override
	public final boolean onRotateStart(RotateGestureDetector detector) {
		Watermark watermark = layout.touchedWrapper;
		if (watermark != null) {
			// With no touched wrapper, previousRotation keeps the value from the last gesture,
			// which is 0 at first.
			previousRotation = watermark.getWrapperView().getRotation();
		}
		return super.onRotateStart(detector);
	}

}
