/*
 * Default move listener: starts every gesture, refuses every update so the reference event stays,
 * ignores the end.
 */
package com.nordetix.instamark.gesture;

public class SimpleOnMoveGestureListener implements OnMoveGestureListener {

	@Override
	public boolean onMoveStart(MoveGestureDetector detector) {
		return true;
	}
 
	@Override
	public boolean onMoveUpdate(MoveGestureDetector detector) {
		return false;
	}

	@Override
	public void onMoveEnd(MoveGestureDetector detector) {
	}

}
