package com.nordetix.instamark.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Tracks a single-finger drag. The delta is measured from startEvent to the current event in raw
 * screen coordinates.
 */
public final class MoveGestureDetector extends BaseGestureDetector {
    /**
     * Shared instance returned by getDelta when the pointer count changed, so callers must not
     * modify it.
     */
    private static final PointF ZERO = new PointF();
    private final OnMoveGestureListener listener;
    private PointF currentCenter;
    private PointF previousCenter;
    private PointF accumulatedDelta = new PointF();
    private PointF delta = new PointF();
    boolean multiTouch = false;

    /**
     * Constructs a MoveGestureDetector with a defined {@link OnMoveGestureListener}
     * which will receive updates about any detected move gestures.
     */
    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Uses only the primary pointer's raw position. It is in screen coordinates, so it does not
     * shift when the view itself moves.
     */
    private static PointF getCenter(MotionEvent event) {
        final int pointerCount = event.getPointerCount();

        for (int i = 0; i < pointerCount; i++) {
            event.getX(i);
            event.getY(i);
        }
        float x =  event.getRawX();
        float y =  event.getRawY();
        return new PointF(x, y);
    }

    @Override
    protected final void handleStartEvent(int action, MotionEvent event) {
        switch (action) {
            // startEvent is set before updateStateByEvent, which reads it. Both events are the
            // same here, so the first delta is zero.
            case MotionEvent.ACTION_DOWN:
                resetState();
                startEvent = MotionEvent.obtain(event);
                timeDelta = 0;
                updateStateByEvent(event);
                break;

            case MotionEvent.ACTION_MOVE:
                // If it is determined to be a gesture.
                inProgress = listener.onMoveStart(this);
                break;
        }
    }

    public PointF getDelta() {
        return delta;
    }

    @Override
    protected final void handleInProgressEvent(int action, MotionEvent event) {
        // While you are tracking your finger movement...
        switch (action) {
            // When you release your finger.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onMoveEnd(this);
                resetState();
                multiTouch = false;
                break;

            // When you are moving your finger.
            case MotionEvent.ACTION_MOVE:
                  // After a second finger goes down, moves are ignored until up or cancel, so a
                  // pinch does not also drag.
                  if (!multiTouch) {
                updateStateByEvent(event);
                // Example: start pressure 0.6 and current 0.3 give a ratio of 0.5, so the update
                // is dropped.
                if (lastPressure / startPressure > 0.67f && listener.onMoveUpdate(this)) {
                    // The base event moves only when the listener consumes the update. Otherwise
                    // the next delta is still measured from the older start.
                    startEvent.recycle();
                    startEvent = MotionEvent.obtain(event);
                }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                break;
        }
    }

    @Override
    protected final void updateStateByEvent(MotionEvent curr) {
        super.updateStateByEvent(curr);

        final MotionEvent prev = startEvent;
        // Get the previous and current centers of the finger.
        currentCenter = getCenter(curr);
        previousCenter = getCenter(prev);

        // No delta when the pointer count changed between the two events.
        boolean mSkipNextMoveEvent = prev.getPointerCount() != curr.getPointerCount();

        // Set delta.
       delta = mSkipNextMoveEvent
                ? ZERO
                : new PointF(
                        currentCenter.x - previousCenter.x, currentCenter.y - previousCenter.y);

        // Add delta to accumulated delta.
        accumulatedDelta.x += delta.x;
        accumulatedDelta.y += delta.y;
    }
}
