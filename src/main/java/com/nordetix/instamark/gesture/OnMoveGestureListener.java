/*
 * Callbacks a MoveGestureDetector calls to start, update and end a drag.
 */
package com.nordetix.instamark.gesture;

public interface OnMoveGestureListener {
	public boolean onMoveStart(MoveGestureDetector detector);
	public boolean onMoveUpdate(MoveGestureDetector detector);
	public void onMoveEnd(MoveGestureDetector detector);
}
