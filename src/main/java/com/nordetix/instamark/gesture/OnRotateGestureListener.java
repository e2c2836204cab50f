/*
 * Start and update callbacks used by RotateGestureDetector; no end callback.
 */
package com.nordetix.instamark.gesture;

public interface OnRotateGestureListener {
	public boolean onRotateStart(RotateGestureDetector detector);
	public boolean onRotateUpdate(RotateGestureDetector detector);
}
