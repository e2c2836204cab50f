/*
 * Default rotate listener: accepts every start and refuses every update, so the reference event
 * never moves.
 */
package com.nordetix.instamark.gesture;

public class SimpleOnRotateGestureListener implements OnRotateGestureListener {

	@Override
	public boolean onRotateStart(RotateGestureDetector detector) {
		return true;
	}
 
	@Override
	public boolean onRotateUpdate(RotateGestureDetector detector) {
		return false;
	}

}
