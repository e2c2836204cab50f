/*
 * Turns a horizontal SeekBar into a vertical one whose progress grows upward. Width and height are
 * swapped when measuring and on size changes, the canvas is rotated before the base class draws,
 * and touches map Y to progress. Reflection looks up hidden progress and stop-tracking methods on
 * each size change so touches can report user-driven changes; if the progress lookup fails, the
 * public setProgress is used.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import java.lang.reflect.Method;

public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 degrees and shifting by the height maps the base class's horizontal
        // drawing onto the tall view, with the start of the track at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class measures with swapped specs, and the result is swapped back, so the
        // view's height is the width the base class asked for.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The lookups run on every size change, including the call from onTouchEvent; a failed
        // lookup leaves its field null.
        super.onSizeChanged(h, w, oldh, oldw);
        try {
            setProgressMethod = ProgressBar.class.getDeclaredMethod("setProgress", Integer.TYPE, Boolean.TYPE);
            setProgressMethod.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            stopTrackingMethod = SeekBar.class.getDeclaredMethod("onStopTrackingTouch");
            stopTrackingMethod.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Method setProgressMethod;
    private Method stopTrackingMethod;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
        case MotionEvent.ACTION_UP:
            // The top of the view maps to max and the bottom to 0. Example: max 100, height 400
            // and y 100 give 100 - 25 = 75. A finger above or below the bar gives a value outside
            // 0 to max.
            int i = getMax() - (int) (getMax() * event.getY() / getHeight());
            if (setProgressMethod != null) {
                try {
                    // The true argument marks the change as coming from the user.
                    setProgressMethod.invoke(this, i, true);
                } catch (Exception e) {
                }
            } else {
                setProgress(i);
            }
            Log.i("Progress", getProgress() + "");
            // Runs the size handling again, so the base class gets swapped dimensions after the
            // progress changes.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
            break;

        case MotionEvent.ACTION_CANCEL:
            break;
        }

        // Up or cancel ends tracking through the hidden method, when that method was found.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (stopTrackingMethod != null) {
                try {
                    stopTrackingMethod.invoke(this);
                } catch (Exception e) {
                }
            }
        }

        // Consumes every event while the bar is enabled.
        return true;
    }
}
