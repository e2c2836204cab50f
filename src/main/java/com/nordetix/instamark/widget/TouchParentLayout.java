/*
 * Hosts watermark views and turns touches on them into selection, drag, rotation and scaling.
 * onTouch, set on each watermark's wrapper view, decides on ACTION_DOWN which watermark was hit
 * and whether its body or a rotate, delete or edit control was touched, storing that in
 * touchedWrapper and touchMode. dispatchTouchEvent then feeds the gesture detectors while the
 * touched watermark is also the selected one, and clears the touch state on up or cancel. The
 * static helpers take the layout as a parameter and act on touchedWrapper, so it must be set
 * before they run; startRotate must come before handleRotate because it seeds prevX, prevY and
 * prevDistance.
 */
package com.nordetix.instamark.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.gesture.MoveGestureDetector;
import com.nordetix.instamark.gesture.RotateGestureDetector;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.ui.CustomActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TouchParentLayout extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    /**
     * Angles in degrees that snapAngle pulls a rotation onto once it comes within 3 degrees.
     */
    private static final List snapAngles = new ArrayList();

    static {
        snapAngles.add(Integer.valueOf(0));
        snapAngles.add(Integer.valueOf(90));
        snapAngles.add(Integer.valueOf(180));
        snapAngles.add(Integer.valueOf(270));
    }

    /**
     * Watermark currently marked active; it stays selected until another is chosen, deselect runs
     * or the delete control clears it.
     */
    private Watermark selectedTarget;
    private WatermarkSelectionListener watermarkListener;

    private GestureDetector.SimpleOnGestureListener touchGestureListener = new TouchParentGestureListener(this);

    private ScaleGestureDetector scaleDetector;

    /**
     * The layout's own transform with translation removed, and its inverse. Both are built lazily
     * in dispatchTouchEvent, and nothing in this class rebuilds them once they are set.
     */
    Matrix forwardMatrix = null;
    Matrix inverseMatrix = null;

    @Deprecated
    private MoveGestureDetector moveDetector;

    /**
     * Red dashed outline paint; the instance created here is replaced in the constructor.
     */
    Paint borderPaint = new Paint();
    private boolean scrolling = false;
    private boolean rotating = false;
    private RotateGestureDetector rotateDetector;
    private GestureDetector gestureDetector;
    @Deprecated
    private TouchParentDragListener tapListener;
    @Deprecated
    private GestureDetector tapGestureDetector;
    /**
     * Vector from the touched watermark's center to the pointer at the previous rotate step, in
     * event coordinates, and its length.
     */
    float prevX;
    float prevY;
    float prevDistance;
    private static final int MODE_NONE = -1;
    private static final int MODE_TOUCH = 1;
    private static final int MODE_ROTATE = 2;
    private static final int MODE_DELETE = 3;
    private static final int MODE_EDIT = 4;
    /**
     * One of the MODE_ constants. onTouch sets it on ACTION_DOWN, and reset returns it to
     * MODE_NONE.
     */
    int touchMode = MODE_NONE;
    /**
     * Watermark the current gesture acts on; it is null between gestures.
     */
    Watermark touchedWrapper;
    /**
     * Scale last applied by setTargetScale. The next call compares it with the new value to see
     * whether the scale crosses 1.
     */
    private float targetScale = 1.0f;

    public TouchParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3.0f);
        borderPaint.setColor(Color.RED);
        // Dashes of 10 px and gaps of 7 px, starting 1 px into the pattern.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[] { 10, 7, 10, 7 }, 1);
        borderPaint.setPathEffect(dashPathEffect);

        Context context1 = getContext();
        // Each detector gets a listener bound to this layout, so the listener can reach the
        // layout's touch state.
        scaleDetector = new ScaleGestureDetector(context1, new TouchParentScaleListener(this));
        rotateDetector = new RotateGestureDetector(context1, new TouchParentRotateListener(this));
        moveDetector = new MoveGestureDetector(context1, new TouchParentMoveListener(this));
        gestureDetector = new GestureDetector(context1, touchGestureListener);
        tapListener = new TouchParentDragListener(this);
        tapGestureDetector = new GestureDetector(context1, tapListener);
        // 必须设置false才能进行绘制
        setWillNotDraw(false);

    }

    /**
     * Euclidean length in float; (3, 4) gives 5.
     */
    static float hypot(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Debug string of each child's index and hash code, such as "i:0=123 , i:1=456 , " with a
     * trailing separator; it is empty when there are no children.
     */
    public static String describeChildren(ViewGroup viewGroup) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            stringBuffer.append("i:").append(i).append("=").append(viewGroup.getChildAt(i).hashCode()).append(" , ");
        }
        return stringBuffer.toString();
    }

    /*
    	 * 重置View中内部View的状态
    	 */
    private static void resetScales(View wrapperView, View rotateView, View deleteView, View editView) {
        // Puts the wrapper and all three controls back at scale 1 and zeroes the controls'
        // translations. The wrapper's own translation and rotation are left alone.
        wrapperView.setScaleX(1.0f);
        wrapperView.setScaleY(1.0f);
        rotateView.setScaleX(1.0f);
        rotateView.setScaleY(1.0f);
        deleteView.setScaleX(1.0f);
        deleteView.setScaleY(1.0f);
        editView.setScaleX(1.0f);
        editView.setScaleY(1.0f);
        rotateView.setTranslationX(0);
        rotateView.setTranslationY(0);
        deleteView.setTranslationX(0);
        deleteView.setTranslationY(0);
        editView.setTranslationX(0);
        editView.setTranslationY(0);
    }

    /**
     * Sets the wrapper's translation to the given absolute values instead of adding to it;
     * touchedWrapper must be non-null.
     */
    static void translateTarget(TouchParentLayout layout, float x, float y) {
        View wrapperView = layout.touchedWrapper.getWrapperView();
        wrapperView.setTranslationX(x);
        wrapperView.setTranslationY(y);
    }

    // Rotates and scales the touched watermark around its center, following the pointer
    static void handleRotate(TouchParentLayout layout, MotionEvent event) {
        float rotation = layout.touchedWrapper.getWrapperView().getRotation();
        float scale = layout.touchedWrapper.getWrapperView().getScaleX();
        float x = event.getX();
        float y = event.getY();
        float layoutScale = layout.getScaleX();
        // The center is in layout coordinates, so it is multiplied by the layout's X scale to
        // compare with event coordinates; the Y offset uses the X scale as well.
        float dx = x - layout.getCenterX() * layoutScale;
        float dy = y - layoutScale * layout.getCenterY();
        // Adds the change in pointer angle since the last step to the current rotation. Example: a
        // previous vector (100, 0) at 0 degrees and a current one (0, 100) at 90 degrees turn a
        // rotation of 10 into 100.
        float angle = rotation - (float) ((Math.atan2(layout.prevY, layout.prevX) - Math.atan2(dy, dx)) * 180.0 / Math.PI);
        float distance = hypot(dx, dy);
        // Scale follows the change in distance from the center. The added 10 keeps the ratio
        // finite when prevDistance is 0 and damps it near the center. Example: prevDistance 90 and
        // distance 190 give 200 / 100 = 2.
        float scaleFactor = (distance + 10.0f) / (layout.prevDistance + 10.0f);
        Logger.debug("TouchParentLayout",
            "handleRotate pre scale " + scale + " mPrevDistance " + layout.prevDistance + " mCurrDistance " + distance);
        float newScale = scale * scaleFactor;
        Logger.debug("TouchParentLayout", "handleRotate post scale " + newScale + " mScaleFactor " + scaleFactor);
        // Normalizing first lets snapping work on an angle within one turn; 451.5 becomes 91.5,
        // which snaps to 90.
        float snapped = snapAngle(normalizeAngle(angle));
        layout.touchedWrapper.getWrapperView().setRotation(snapped);
        layout.setTargetScale(newScale);
        // Saving the current vector makes each call measure only the movement since the previous
        // one.
        layout.prevX = dx;
        layout.prevY = dy;
        layout.prevDistance = distance;
    }

    /**
     * Seeds the vector and distance that the first handleRotate call compares against. It must run
     * at the start of a rotate gesture, with touchedWrapper set.
     */
    static void startRotate(TouchParentLayout layout, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float layoutScale = layout.getScaleX();
        layout.prevX = x - layout.getCenterX() * layoutScale;
        layout.prevY = y - layout.getCenterY() * layoutScale;
        layout.prevDistance = hypot(layout.prevX, layout.prevY);
        Math.atan2(layout.prevY, layout.prevX);
    }

    /**
     * Ends the current gesture without changing which watermark is selected.
     */
    private void reset() {
        touchedWrapper = null;
        touchMode = MODE_NONE;
    }

    /**
     * Scales the touched watermark's wrapper and counter-scales its rotate, delete and edit
     * controls by the inverse, so the controls keep their on-screen size. When the scale crosses 1
     * in either direction, all scales are reset first so values left by the other branch are
     * cleared. touchedWrapper must be non-null.
     */
    final void setTargetScale(float f) {
        Watermark watermark = touchedWrapper;
        View wrapperView = watermark.getWrapperView();
        View rotateView = watermark.getHandleView();
        View deleteView = watermark.getCloseView();
        View editView = watermark.getEditView();
        View contentView = watermark.getContentView();
        float targScale = f;
        Log.e("scaled", "scale size is "+targScale);
        if (targScale > 1f) {
            if (targetScale < 1f) {
                resetScales(wrapperView, rotateView, deleteView, editView);
            }
            // Inverse scale for the controls: with the wrapper at 2 the controls get 0.5, so they
            // show at their natural size.
            float si = 1f / targScale;

            // Caps the enlargement at 15; the lower bound has no effect in this branch.
            targScale = Math.min(Math.max(targScale, 0.3f), 15f);

            wrapperView.setScaleX(targScale);
            wrapperView.setScaleY(targScale);
            rotateView.setScaleX(si);
            rotateView.setScaleY(si);
            deleteView.setScaleX(si);
            deleteView.setScaleY(si);
            editView.setScaleX(si);
            editView.setScaleY(si);

            if (true) {
                int rw = rotateView.getWidth();
                float rsx = rotateView.getScaleX();
                int dw = deleteView.getWidth();
                float dsx = deleteView.getScaleX();
                int rh = rotateView.getHeight();
                float rsy = rotateView.getScaleY();
                int dh = deleteView.getHeight();
                float dsy = deleteView.getScaleY();
                int cw = contentView.getWidth();
                int ch = contentView.getHeight();
            }
        } else if (targScale < 1f) {
            if (targetScale > 1f) {
                resetScales(wrapperView, rotateView, deleteView, editView);
            }
            Watermark v = touchedWrapper;
            wrapperView = v.getWrapperView();
            View cv = v.getContentView();
            rotateView = v.getHandleView();
            deleteView = v.getCloseView();
            editView = v.getEditView();

            // Shrinking is limited to the room the controls need. Inner width is the rotate width
            // plus the wider of edit and delete; inner height is the delete height plus the taller
            // of edit and rotate.
            int rh = rotateView.getWidth();
            int dw = Math.max(editView.getWidth(), deleteView.getWidth());
            int iw = rh + dw; // inner width
            int dh = deleteView.getHeight();
            int rh2 = Math.max(editView.getHeight(), rotateView.getHeight());
            int ih = dh + rh2;

            // Minimum scale per axis is the inner size over the unscaled wrapper size. Example: an
            // 80 by 80 inner size on a 400 by 200 wrapper gives sx 0.2 and sy 0.4, so a request
            // for 0.3 becomes 0.4.
            float sx = (float) iw / (float) wrapperView.getWidth();
            float sy = (float) ih / (float) wrapperView.getHeight();
            // the wrapper may not shrink below the size the control views need
            float scaleOut = targScale;
            if (targScale < Math.max(sx, sy)) {
                scaleOut = Math.max(sx, sy);
            }
            Logger.debug("TouchParentLayout", "setTargetScale sx " + sx + " sy " + sy);
            float si = 1f / scaleOut;
            // Fraction of the content that would fit beside the controls at scaleOut. It is used
            // only for logging, and a negative result is logged as an error.
            float dis1 = ((wrapperView.getWidth() * scaleOut - iw) / (cv.getWidth() * scaleOut));
            float dis2 = ((wrapperView.getHeight() * scaleOut - ih) / (cv.getHeight() * scaleOut));
            float ls = Math.min(dis1, dis2);
            if (ls < 0f) {
                Logger.error("TouchParentLayout", "setTargetScale sx " + sx + " sy " + sy);
                Logger.error("TouchParentLayout",
                    "setTargetScale scaleXInner " + dis1 + " scaleYInner " + dis2 + " scaleOut " + scaleOut);
            }
            wrapperView.setScaleX(scaleOut);
            wrapperView.setScaleY(scaleOut);
            rotateView.setScaleX(si);
            rotateView.setScaleY(si);
            deleteView.setScaleX(si);
            deleteView.setScaleY(si);
            editView.setScaleY(si);
            editView.setScaleX(si);
            // With the default center pivot, a control scaled by si grows by its width times (si
            // minus 1), half on each side; translating by that half keeps one edge in place.
            // Example: width 40 and si 2.5 grow the control by 60, so it shifts by 30. Edit keeps
            // its right and top edges, so it moves left and down.
            editView.setTranslationX(-(editView.getWidth() * (editView.getScaleX() - 1)) / 2f);
            editView.setTranslationY((editView.getHeight() * (editView.getScaleY() - 1)) / 2f);
            Logger.debug("TouchParentLayout",
                "h1 " + (wrapperView.getHeight() - editView.getHeight()) + " h2 " + rotateView.getTop()
                        + " rotateView bottom " + rotateView.getBottom() + " wrapperView height "
                        + wrapperView.getHeight());
            // The rotate control keeps its right and bottom edges, and the delete control keeps
            // its left and top edges.
            rotateView.setTranslationX(-(rotateView.getWidth() * (rotateView.getScaleX() - 1)) / 2f);
            rotateView.setTranslationY(-(rotateView.getHeight() * (rotateView.getScaleY() - 1)) / 2f);
            deleteView.setTranslationX((deleteView.getWidth() * (deleteView.getScaleX() - 1)) / 2f);
            deleteView.setTranslationY((deleteView.getHeight() * (deleteView.getScaleY() - 1)) / 2f);
            Logger.debug("TouchParentLayout",
                "setTargetScale scaleOut " + scaleOut + " scaleInner " + ls + " scaleMid " + si);
            Logger.debug("TouchParentLayout",
                "setTargetScale tx " + rotateView.getTranslationX() + " ty " + rotateView.getTranslationY());
        } else {
            // At exactly 1, all scales and control translations return to their defaults.
            resetScales(wrapperView, rotateView, deleteView, editView);
        }
        // Records targScale, which is capped at 15 in the enlarge branch, so the next call can
        // detect a crossing of 1.
        targetScale = targScale;
        Logger.debug("TouchParentLayout", "setTargetScale " + targScale);
    }

    /**
     * Lets helper classes test the mode without access to the private constants.
     */
    static boolean inTouchMode(TouchParentLayout layout) {
        return layout.touchMode == MODE_TOUCH;
    }

    /**
     * When the absolute value lies strictly within 3 degrees of 0, 90, 180 or 270, returns that
     * angle with the sign of the input; otherwise returns the input. Example: 88.5 gives 90 and
     * -181 gives -180, while 357 stays 357 because 360 is not in the list.
     */
    static float snapAngle(float f) {
        Float valueOf;
        float abs = Math.abs(f);
        Iterator iterator = snapAngles.iterator();
        for (;;) {
            if (!iterator.hasNext()) {
                valueOf = null;
                break;
            }
            float f2 = ((Integer) iterator.next()).intValue();
            if ((abs < f2 + 3f) && (abs > f2 - 3f)) {
                valueOf = Float.valueOf(f2 * (f > 0f ? 1 : -1));
                break;
            }
        }
        return null != valueOf ? valueOf.floatValue() : f;
    }

    private void stripTranslation() {
        // getMatrix holds this layout's scale and rotation plus its translation. Zeroing the
        // translation entries leaves a matrix that only scales and rotates event coordinates.
        Matrix matrix = getMatrix();
        float[] vals = new float[9];

        matrix.getValues(vals);
        vals[Matrix.MTRANS_X] = 0;
        vals[Matrix.MTRANS_Y] = 0;

        Matrix newmatrix = new Matrix();
        newmatrix.setValues(vals);
        forwardMatrix = newmatrix;
    }

    static boolean inRotateMode(TouchParentLayout layout) {
        return layout.touchMode == MODE_ROTATE;
    }

    @SuppressLint("NewApi")
    final float getCenterX() {
        Watermark watermark = touchedWrapper;
        View wrapperView = watermark.getWrapperView();
        float f = wrapperView.getX();
        // Horizontal center of the wrapper in layout coordinates. getX includes translation and
        // the half width uses integer division, so getX 100 and width 51 give 125.
        return (wrapperView.getWidth() / 2) + f;
    }

    /**
     * Shifts by at most one turn: 370 gives 10 and -400 gives -40, but 800 gives 440.
     */
    static float normalizeAngle(float f) {
        if (f >= 360f) {
            f -= 360;
        } else if (f <= -360f) {
            f += 360;
        }
        return f;
    }

    @SuppressLint("NewApi")
    final float getCenterY() {
        Watermark watermark = touchedWrapper;
        View wrapperView = watermark.getWrapperView();
        float f = wrapperView.getY();
        return (wrapperView.getHeight() / 2) + f;
    }

    public final Watermark getSelectedTarget() {
        return selectedTarget;
    }

    /**
     * Null is ignored; deselect clears the selection. The previous target is deactivated, and both
     * keep this layout as their touch listener with no click listener, so their taps reach
     * onTouch. Passing the current target again deactivates and then reactivates it.
     */
    public final void setSelectedTarget(Watermark watermark) {
        if (watermark != null) {
            Watermark oldTarget = selectedTarget;
            selectedTarget = watermark;
            if (oldTarget != null) {
                oldTarget.setActive(false);
                oldTarget.getWrapperView().setOnClickListener(null);
                oldTarget.getWrapperView().setOnTouchListener(this);
            }
            selectedTarget.setActive(true);
            selectedTarget.getWrapperView().setOnClickListener(null);
            selectedTarget.getWrapperView().setOnTouchListener(this);
        }
    }

    public final void setWatermarkListener(WatermarkSelectionListener watermarkSelectionListener) {
        watermarkListener = watermarkSelectionListener;
    }

    @Override
    public void addView(View view) {
        super.addView(view);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        Logger.debug("TouchParentLayout", "addView " + view.hashCode());
        super.addView(view, layoutParams);

        Logger.debug("TouchParentLayout",
            "addView " + view.hashCode() + " child " + view.isClickable() + " isLongClickable "
                    + view.isLongClickable());

    }

    /**
     * The context must be a CustomActivity, and its panels are dismissed even when nothing is
     * selected. Returns the previously selected watermark, or null.
     */
    public final Watermark deselect() {
        ((CustomActivity) getContext()).dismissAllPanels();
        Watermark oldTarget = null;
        if (selectedTarget != null) {
            oldTarget = selectedTarget;
            selectedTarget = null;
        }
        if (oldTarget != null) {
            oldTarget.setActive(false);
            oldTarget.getWrapperView().setOnClickListener(null);
            oldTarget.getWrapperView().setOnTouchListener(this);
        }
        return oldTarget;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Children see the event first, in its original coordinates, before the transform below
        // changes it in place.
        boolean consumed = super.dispatchTouchEvent(event);

        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;

        // A down that no child consumed landed on empty space, which clears the selection.
        if (actionCode == MotionEvent.ACTION_DOWN && !consumed) {
            deselect();
        }
        // Events reach the detectors only while the touched watermark is also the selected one;
        // both are non-null here.
        if (selectedTarget != null && selectedTarget == touchedWrapper) {
            // Built on the first gesture that gets this far. An identity matrix is its own
            // inverse, so no inversion is needed.
            if (null == forwardMatrix || null == inverseMatrix) {
                stripTranslation();
                if (forwardMatrix == null) {
                    stripTranslation();
                }
                if (forwardMatrix.isIdentity()) {
                    inverseMatrix = forwardMatrix;
                } else {
                    inverseMatrix = new Matrix();
                    forwardMatrix.invert(inverseMatrix);
                }
            }
            // When the layout is scaled or rotated, the event is mapped through forwardMatrix so
            // the detectors measure in the layout's transformed space.
            if (null != forwardMatrix && !forwardMatrix.isIdentity()) {
                event.transform(forwardMatrix);
                scaleDetector.onTouchEvent(event);
                rotateDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
            } else {
                // Unscaled layout: a drag goes to moveDetector, the rotate handle to
                // tapGestureDetector, whose distances need no division by the scale.
                scaleDetector.onTouchEvent(event);
                rotateDetector.onTouchEvent(event);
                if (touchMode == MODE_TOUCH) {
                    moveDetector.onTouchEvent(event);
                } else {
                    tapGestureDetector.onTouchEvent(event);
                }
            }
            // Claims the event so the rest of the gesture keeps arriving here.
            consumed = true;
        }
        // Codes 1 and 3 are ACTION_UP and ACTION_CANCEL; either one ends the gesture.
        switch (actionCode) {
        case 1:
        case 3:
            reset();
            break;
        default:
            break;
        }
        Watermark wrapperView = touchedWrapper;
        return consumed;
    }

    /**
     * The delete and edit branches need setWatermarkListener to have been called. Any view other
     * than this layout and the two controls is cast to Watermark and selected the same way as in
     * setSelectedTarget.
     */
    @Override
    public void onClick(View view) {
        Logger.debug("TouchParentLayout", "onClick " + view + " selectedTarget " + selectedTarget);
        if (view == this) {
            deselect();
        } else if (view.getId() == R.id.ctrl_delete) {
            // The control's parent is the watermark it belongs to. After the listener receives it,
            // the selection and touch state are cleared.
            touchedWrapper = (Watermark) view.getParent();
            watermarkListener.onWatermarkDeselected(this.touchedWrapper);
            touchedWrapper = null;
            selectedTarget = null;
            touchMode = -1;
        } else if (view.getId() == R.id.ctrl_edit) {
            touchedWrapper = (Watermark) view.getParent();
            watermarkListener.onWatermarkSelected(touchedWrapper);
        } else {
            ((CustomActivity) getContext()).dismissFragmentOnSwitch();
            Watermark oldWatermarkWrapper = selectedTarget;
            selectedTarget = (Watermark) view;
            Logger.debug("TouchParentLayout",
                "onClick " + view + " selectedTarget " + selectedTarget + " bringChildToFront ");
            if (oldWatermarkWrapper != null) {
                oldWatermarkWrapper.setActive(false);
                oldWatermarkWrapper.getWrapperView().setOnClickListener(null);
                oldWatermarkWrapper.getWrapperView().setOnTouchListener(this);
            }
            selectedTarget.setActive(true);
            selectedTarget.getWrapperView().setOnClickListener(null);
            selectedTarget.getWrapperView().setOnTouchListener(this);
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean scrolling = this.scrolling;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Attached to watermark wrapper views. Only ACTION_DOWN does any work: it picks the target and
     * mode that dispatchTouchEvent and the helpers use for the rest of the gesture.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Logger.debug("TouchParentLayout", "onTouch View " + v);
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // With a selection present, controls and editable watermarks are routed by id. A
            // watermark whose isEditable returns false goes to the selection branch below instead.
            if (selectedTarget != null && (!(v instanceof Watermark) || ((Watermark) v).isEditable())) {
                Logger.debug("TouchParentLayout", "onTouch Down " + v.getId() + " v " + v.getClass().getName());
                if (v.getId() == R.id.ctrl_rotate) {
                    touchedWrapper = (Watermark) v.getParent();
                    touchMode = MODE_ROTATE;
                    Logger.debug("TouchParentLayout", "onTouch ACTION_DOWN Touch事件在RotateView上");
                } else if (v.getId() == R.id.ctrl_delete) {
                    touchedWrapper = (Watermark) v.getParent();
                    touchMode = MODE_DELETE;
                } else if (v.getId() == R.id.ctrl_edit) {
                    touchedWrapper = (Watermark) v.getParent();
                    touchMode = MODE_EDIT;
                } else {
                    Watermark watermark = (Watermark) v;
                    Rect lineBound = watermark.getBounds();
                    // getBounds is tested against the event coordinates local to v, so a touch
                    // inside the view but outside those bounds does not count as a hit.
                    if (lineBound.contains((int) event.getX(), (int) event.getY())) {
                        touchedWrapper = watermark;
                        touchMode = TouchParentLayout.MODE_TOUCH;
                        watermarkListener.onWatermarkFocusChanged(watermark, true);
                        Logger.debug("TouchParentLayout",
                            ("onTouch ACTION_DOWN Touch事件在WatermarkWrapper上 " + watermark + " ") + event.getX() + " "
                                    + event.getY() + "v width:" + v.getWidth() + " v height:" + v.getHeight());
                    } else {
                        Logger.debug("TouchParentLayout",
                            "onTouch ACTION_DOWN Touch事件在WatermarkWrapper上  lineBound not contains event "
                                    + (event.getAction() & MotionEvent.ACTION_MASK));
                        touchedWrapper = null;
                        touchMode = TouchParentLayout.MODE_NONE;
                        // Making v non-clickable and returning false lets the down fall through,
                        // so the empty-space deselect in dispatchTouchEvent can apply if nothing
                        // else takes the event.
                        v.setClickable(false);
                        v.setLongClickable(false);
                        return false;
                    }
                }
            } else if (v.getId() == R.id.ctrl_rotate) {
                v.getParent();
                Logger.debug("TouchParentLayout", "onTouch selectedTarget is null ACTION_DOWN Touch事件在RotateView上");
            } else {
                // Here the touched view must be a watermark. A hit selects it as onClick does and
                // starts a drag in MODE_TOUCH; a miss returns false.
                Watermark watermark = (Watermark) v;
                Rect lineBound = watermark.getBounds();
                if (lineBound.contains((int) event.getX(), (int) event.getY())) {
                    v.setOnTouchListener(null);
                    ((CustomActivity) getContext()).dismissFragmentOnSwitch();
                    Watermark oldWatermarkWrapper = selectedTarget;
                    selectedTarget = (Watermark) v;
                    Logger.debug("TouchParentLayout",
                        "onClick " + v + " selectedTarget " + selectedTarget + " bringChildToFront ");
                    if (oldWatermarkWrapper != null) {
                        oldWatermarkWrapper.setActive(false);
                        oldWatermarkWrapper.getWrapperView().setOnClickListener(null);
                        oldWatermarkWrapper.getWrapperView().setOnTouchListener(this);
                    }
                    selectedTarget.setActive(true);
                    selectedTarget.getWrapperView().setOnClickListener(null);
                    selectedTarget.getWrapperView().setOnTouchListener(this);

                    touchedWrapper = selectedTarget;
                    touchMode = TouchParentLayout.MODE_TOUCH;
                    watermarkListener.onWatermarkFocusChanged(watermark, false);
                    Logger.debug("TouchParentLayout",
                        ("onTouch ACTION_DOWN selectedTarget is null Touch事件在WatermarkWrapper上 " + watermark + " ")
                                + event.getX() + " " + event.getY() + "v width:" + v.getWidth() + " v height:"
                                + v.getHeight() + " lineBound " + lineBound);
                } else {
                    return false;
                }

            }
            break;
        case MotionEvent.ACTION_MOVE:
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:

            break;
        case MotionEvent.ACTION_OUTSIDE:
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            break;
        case MotionEvent.ACTION_POINTER_UP:
            break;

        }
        // Returning true keeps the later events of this gesture coming to this listener.
        return true;

    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
    }

    @Override
    @SuppressLint("NewApi")
    public void setRotation(float f) {
        super.setRotation(f);
    }

}
