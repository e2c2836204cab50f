/*
 * Image view that reveals its picture from left to right over 800 ms. It calls the listener's
 * onShow when play starts and onHide when the reveal ends. play arms the reveal, and onDraw stamps
 * the start on its first frame, clips the canvas to the elapsed share of the width and invalidates
 * itself until the time runs out.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CoveredLeftImageView extends ImageView {

	private Rect clipRect = new Rect();

	private boolean revealing = false;
	private long startTime;
	private long endTime;
	private int duration;

	private VisibilityListener revealListener;

	public CoveredLeftImageView(Context context) {
		super(context);
	}

	public CoveredLeftImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CoveredLeftImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	public final void play() {
		if(revealListener!=null){
			revealListener.onShow();
		}
		revealing = true;
		// -1 marks a start not yet taken, so timing begins at the first drawn frame rather than at
		// the call.
		startTime = -1;
		duration = 800;

		invalidate();
	}
	
	public final void setRevealListener(VisibilityListener l){
		this.revealListener=l;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (revealing) {
			if (startTime == -1) {
				startTime = SystemClock.uptimeMillis();
				endTime = startTime + duration;
			}
			canvas.getClipBounds(clipRect);
			long now = SystemClock.uptimeMillis();
			if (now < endTime) {
				// reveal from the left edge in proportion to elapsed time
				float interpolation=(float) (now-startTime)/(1.0f*duration);
				int left = Math.round((float) clipRect.width()
						* interpolation);
				clipRect.right = clipRect.left + left;
				canvas.clipRect(clipRect);
			} else {
				revealing = false;
				if(revealListener!=null){
					revealListener.onHide();
				}
			}

		}
		super.onDraw(canvas);
		if (revealing) {
			invalidate();
		}
	}
}
