/*
 * Holds the touch state shared by gesture detectors: onTouchEvent masks each event's action and
 * sends it to the start handler until a subclass sets inProgress, then to the in-progress handler.
 * Subclasses capture startEvent, call updateStateByEvent to compare it with the newest event, and
 * call resetState to drop both copies and go back to the start phase.
 */
package com.nordetix.instamark.gesture;

import android.content.Context;
import android.view.MotionEvent;
import com.nordetix.instamark.log.Logger;

public abstract class BaseGestureDetector {
    protected final Context context;
    protected boolean inProgress;
    /**
     * Owned copy of the reference event; updateStateByEvent needs it non-null and measures time
     * and pressure from it.
     */
    protected MotionEvent startEvent;
    protected MotionEvent lastEvent;
    protected float startPressure;
    protected float lastPressure;
    protected long timeDelta;

    public BaseGestureDetector(Context context) {
        this.context = context;
    }
	
	/**
	 * Any action not listed, such as ACTION_POINTER_UP, yields an empty string, so the log shows
	 * nothing for it.
	 */
	protected static String actionToString(int action) {
		String actionString = "";
		switch (action) {
		case 0:
			actionString = "ACTION_DOWN";
			break;
		case 1:
			actionString = "ACTION_UP";
			break;
		case 2:
			actionString = "ACTION_MOVE";
			break;
		case 3:
			actionString = "ACTION_CANCEL";
			break;
		case 5:
			actionString = "ACTION_POINTER_DOWN";
			break;
		}
		return actionString;
	}

    /**
     * Recycles both owned copies to return their pooled objects, then nulls them so no stale event
     * is reused.
     */
    protected void resetState() {
        if (startEvent != null) {
            startEvent.recycle();
            startEvent = null;
        }
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        inProgress = false;
    }

    protected abstract void handleStartEvent(int action, MotionEvent event);
    protected abstract void handleInProgressEvent(int action, MotionEvent event);
    public final boolean onTouchEvent(MotionEvent event) {
        // Get the event action.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            // Handle the event when the detector is inactive.   
            Logger.debug(getClass().getSimpleName(), "handleStartProgressEvent " + actionToString(action));
            handleStartEvent(action, event);
        } else {
            // Handle the event when the detector is active.
            Logger.debug(getClass().getSimpleName(), "handleInProgressEvent " + actionToString(action));
            handleInProgressEvent(action, event);
        }
        // Reports every event as handled, whichever phase took it.
        return true;
    }

    protected void updateStateByEvent(MotionEvent curr) {
        final MotionEvent prev = startEvent;

        // Reset lastEvent.
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        lastEvent = MotionEvent.obtain(curr);

        // Delta time
        timeDelta = curr.getEventTime() - prev.getEventTime();

        // Get current and previous finger pressure.
        lastPressure = curr.getPressure(curr.getActionIndex());
        startPressure = prev.getPressure(prev.getActionIndex());
    }
}
