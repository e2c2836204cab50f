/*
 * A finger-drawing view that keeps committed strokes on an offscreen ARGB bitmap and records each
 * one as a GraffitiStroke on an undo stack. A touch gesture builds a Path from down to up, and
 * onDraw shows it live. On release, submitPath paints it into the bitmap and finishPath pushes it
 * and empties the redo stack. Undo and redo move strokes between the two stacks and rebuild the
 * bitmap by replaying the undo stack. In alt mode strokes are marked erased and drawn with a CLEAR
 * transfer mode, which wipes bitmap pixels instead of adding color. Subclasses hook in through the
 * protected start, submit, finish, redraw and xfermode methods.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.utils.DeviceInfoUtils;

public class GraffitiView extends View {

    public final static int DEFAULT_COLOR = Color.rgb(186, 255, 101);

    /**
     * The path of the stroke in progress; null between gestures.
     */
    protected Path path;
    /**
     * The canvas draws into this bitmap, and resetBitmap replaces or rebinds the two together.
     */
    protected Bitmap bitmap;
    protected Canvas canvas;
    protected Paint paint;
    protected GraffitiUndoStack undoStack;
    protected GraffitiUndoStack redoStack;
    /**
     * The stroke being built; it holds references to path and to the paint objects current at
     * ACTION_DOWN.
     */
    protected GraffitiStroke currentPath;
    protected float strokeWidth = 12;
    protected Paint outlinePaint;
    protected int color = DEFAULT_COLOR;
    protected int baseColor = DEFAULT_COLOR;
    protected int backgroundColor = Color.WHITE;
    /**
     * Width used while alt mode is on; strokeWidth stays for normal strokes.
     */
    protected float savedStrokeWidth = getDefaultStrokeWidth();
    @Deprecated
    private int legacyStrokeSize = 10;
    protected boolean altMode = false;
    /**
     * CLEAR makes covered pixels transparent, so strokes drawn with it erase the bitmap and let
     * backgroundColor show through in onDraw.
     */
    PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private PathEffect pathEffect;
    private Paint bitmapPaint;
    private UndoStateListener listener;


    /**
     * The last point added to path, used for the movement threshold and as the quadTo control
     * point.
     */
    private float lastX;
    private float lastY;

    public static float getDefaultStrokeWidth() {
        return 12;
    }

    public static float getDefaultEraserWidth() {
        return getDefaultStrokeWidth();
    }

    public static float getMinStrokeWidth() {
        return 1;
    }

    public static float getMaxStrokeWidth() {
        return 50;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeviceInfoUtils.getScreenSize(context);
        init();
    }

    public GraffitiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DeviceInfoUtils.getScreenSize(context);
        init();
    }

    private void init() {
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        undoStack = new GraffitiUndoStack(this);
        redoStack = new GraffitiUndoStack(this);
        updatePaint();
    }

    /**
     * A new Paint object is made every time instead of editing the old one. Strokes already on the
     * undo stack keep a reference to the paint they were drawn with, and redrawAll replays them
     * with it.
     */
    private void updatePaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        if (pathEffect != null) {
            paint.setPathEffect(pathEffect);
        }
    }


    /**
     * A different width leaves alt mode and rebuilds the paint; an equal width does nothing, so
     * alt mode stays on.
     */
    public void setStrokeWidth(float width) {
        if (width != strokeWidth) {
            altMode = false;
            strokeWidth = width;
            updatePaint();
        }
    }


    /**
     * Unlike setStrokeWidth, this always rebuilds the paint and leaves alt mode, even for the same
     * color.
     */
    public void setColor(int color) {
        altMode = false;
        this.color = color;
        updatePaint();
    }


    /**
     * Draws the in-progress path onto the view's canvas, outline first so the main paint lies over
     * it; the bitmap is not touched.
     */
    protected void drawMovingPath(Canvas canvas) {
        Logger.error("GraffitiView", "super drawMovingPath ");
        if (path != null) {
            if (outlinePaint != null) {
                canvas.drawPath(path, outlinePaint);
            }
            canvas.drawPath(path, paint);
        }
    }

    public final void setListener(UndoStateListener listener) {
        this.listener = listener;
    }

    public final float getSavedStrokeWidth() {
        return savedStrokeWidth;
    }

    /**
     * A changed eraser width switches alt mode on at once through setAltMode.
     */
    public void setSavedStrokeWidth(float width) {
        if (width != savedStrokeWidth) {
            savedStrokeWidth = width;
            setAltMode();
        }
    }


    public int getColor() {
        return color;
    }

    /**
     * Needs a laid-out view, because Bitmap.createBitmap throws for a zero width or height. The
     * old bitmap is recycled first, and an existing canvas is rebound rather than replaced.
     */
    protected final void resetBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        if (canvas == null) {
            canvas = new Canvas(bitmap);
        } else {
            canvas.setBitmap(bitmap);
        }
    }

    /**
     * Runs just before submitPath, and clearXfermodeMode runs just after, so the CLEAR mode sits
     * on the paint only while the stroke is drawn into the bitmap.
     */
    protected void applyXfermode() {
        if (altMode) {
            paint.setXfermode(clearXfermode);
        }
    }


    protected void clearXfermodeMode() {
        if (paint.getXfermode() != null) {
            paint.setXfermode(null);
        }
    }

    /**
     * Replays every stroke from undoStack.toArray() in array order onto the current canvas.
     * Callers reset the bitmap first so nothing is drawn twice.
     */
    protected void redrawAll() {
        GraffitiStroke[] strokes = undoStack.toArray();
        if (strokes != null) {
            for (GraffitiStroke stroke : strokes) {
                // The erased flag, not the stored paint, decides whether to erase, since
                // clearXfermodeMode has already reset that paint's transfer mode after commit. The
                // previous mode is put back so the shared paint is left as it was found.
                if (stroke.erased) {
                    Xfermode restore = stroke.paint.getXfermode();
                    stroke.paint.setXfermode(clearXfermode);
                    canvas.drawPath(stroke.path, stroke.paint);
                    stroke.paint.setXfermode(restore);
                } else {
                    if (stroke.shadowPaint != null) {
                        canvas.drawPath(stroke.path, stroke.shadowPaint);
                    }
                    canvas.drawPath(stroke.path, stroke.paint);
                }
                Logger.info("GraffitiView", "重绘 redrawPath " + stroke.index + " drawPath.isEraser "
                        + stroke.erased);
            }
        }
        invalidate();
    }

    /**
     * Returns how many strokes are left to undo. The bitmap is blanked first and rebuilt from what
     * stays on the undo stack; with an empty stack it stays blank and 0 is returned.
     */
    public int undo() {

        resetBitmap();
        int count = 0;
        if (!undoStack.isEmpty()) {
            GraffitiStroke drawPath = undoStack.pop();
            redoStack.push(drawPath);

            redrawAll();
            count = undoStack.size();
        }
        return count;

    }

    /**
     * @return number of redo steps remaining
     */
    public int redo() {
        // With nothing to redo, the bitmap is left untouched.
        if (redoStack.isEmpty()) {
            return 0;
        }
        resetBitmap();

        GraffitiStroke drawPath = redoStack.pop();
        undoStack.push(drawPath);
        redrawAll();
        return redoStack.size();
    }

    public final boolean hasUndo() {
        return undoStack.size() > 0;
    }

    public final boolean hasRedo() {
        return redoStack.size() > 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The bitmap is recycled on detach, so a reattached view of known size rebuilds it and
        // replays the undo stack.
        if (bitmap == null && getWidth() > 0 && getHeight() > 0) {
            resetBitmap();
            redrawAll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        drawMovingPath(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // resetBitmap would throw for a zero size, hence the check.
        if (w > 0 && h > 0) {
            resetBitmap();
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getAction() is compared without masking, so second-pointer actions carry index bits,
        // match no case and return at default with no redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The listener hears that undo is unavailable while a finger is down, and that it
                // is available again once the stroke is recorded.
                if (listener != null) {
                    listener.onUndoDisabled();
                }
                startPath();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(x - lastX);
                float deltaY = Math.abs(y - lastY);
                // Moves under 3px on both axes are skipped. Otherwise the curve ends at the
                // midpoint of the last and new points, with the last point as control: from
                // (10,10) to (16,12) it ends at (13,11).
                if (deltaX >= 3 || deltaY >= 3) {
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                deltaX = Math.abs(x - lastX);
                deltaY = Math.abs(y - lastY);
                // A tap or a release within 3px adds a 0.01px segment so the round cap leaves a
                // dot. Otherwise a line runs on to the last taken point, since the last quadTo
                // stopped at a midpoint.
                if (deltaX < 3 && deltaY < 3) {
                    path.rLineTo(0.01f, 0.01f);
                } else {
                    path.lineTo(lastX, lastY);
                }
                // Order matters here: the transfer mode is set, the stroke is drawn into the
                // bitmap, the mode is cleared, and then the stroke is recorded.
                applyXfermode();
                submitPath();
                clearXfermodeMode();
                finishPath();
                if (listener != null) {
                    listener.onUndoEnabled();
                }
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }


    /**
     * Is there anything to undo?
     */
    public final boolean hasUndoSteps() {
        return (undoStack.size() > 0);
    }

    public final void clearAll() {
        resetBitmap();
        undoStack.clear();
        redoStack.clear();
        invalidate();
    }

    /**
     * Same as clearAll but without invalidate, so the screen keeps the old image until the next
     * redraw.
     */
    public final void resetPaths() {
        resetBitmap();
        undoStack.clear();
        redoStack.clear();
    }

    /**
     * Starts from a fresh paint, so any earlier xfermode is dropped. The green color shows only on
     * the live path, because the CLEAR mode that erases is added at commit by applyXfermode.
     */
    public void setAltMode() {
        updatePaint();
        paint.setXfermode(null);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(savedStrokeWidth);
        altMode = true;
    }


    public void clearAltMode() {
        altMode = false;
        updatePaint();
    }


    public final boolean isAltMode() {
        return altMode;
    }

    /**
     * Unites the bounds of every stroke that is not erased; erased strokes are left out even where
     * they wiped painted pixels. Returns null only when toArray gives null.
     */
    protected RectF getPathBounds() {
        GraffitiStroke[] drawPaths = undoStack.toArray();
        if (drawPaths != null) {
            Path finalPath = new Path();
            for (GraffitiStroke strokes : drawPaths) {
                if (!strokes.erased) {
                    finalPath.addPath(strokes.path);
                }
            }
            RectF pathRect = new RectF();
            finalPath.computeBounds(pathRect, false);
            Logger.debug("GraffitiView", "finalPath " + pathRect);
            return pathRect;
        }
        return null;
    }

    /**
     * Crops the bitmap to those bounds, grown by strokeWidth on each side and clamped to the
     * bitmap. With bounds (5,20)-(105,60), width 12 and a 100px-wide bitmap: left -7 becomes 0,
     * top is 8, width 124 is cut to 100 and height is 64. Returns null when there is no bitmap.
     */
    public final Bitmap extractBitmap() {
        RectF pathRect = getPathBounds();
        Bitmap extractBitmap = null;
        if (pathRect != null && bitmap != null) {
            pathRect.top -= strokeWidth;
            pathRect.bottom += strokeWidth;
            pathRect.left -= strokeWidth;
            pathRect.right += strokeWidth;
            Logger.debug("GraffitiView", "extractBitmap2 " + pathRect);
            int startX = (int) pathRect.left;
            startX = startX < 0 ? 0 : startX;
            int startY = (int) pathRect.top;
            startY = startY < 0 ? 0 : startY;
            int width = (int) pathRect.width();
            width = startX + width > bitmap.getWidth() ? bitmap.getWidth() - startX : width;
            int height = (int) pathRect.height();
            height = startY + height > bitmap.getHeight() ? bitmap.getHeight() - startY : height;
            extractBitmap = Bitmap.createBitmap(bitmap, startX, startY, width, height);
        }

        return extractBitmap;
    }


    /**
     * The stroke stores the current paint objects by reference, which is why the paint setters
     * build new Paint objects instead of editing these.
     */
    protected void startPath() {
        path = new Path();
        currentPath = new GraffitiStroke(this);

        currentPath.path = path;
        currentPath.paint = paint;
        currentPath.shadowPaint = outlinePaint;

    }

    /**
     * In alt mode the outline is skipped and only the paint, then carrying the CLEAR mode, is
     * drawn.
     */
    protected void submitPath() {
        Logger.error("GraffitiView", "super submitPath ");
        if (outlinePaint != null) {
            if (!altMode) {
                canvas.drawPath(path, outlinePaint);
            }
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Whether the stroke erases is taken from altMode at release time. Each new stroke empties the
     * redo stack, so redo only follows undo with no drawing in between.
     */
    protected void finishPath() {
        if (altMode) {
            currentPath.erased = true;
        }
        redoStack.clear();
        undoStack.push(currentPath);
        path = null;
    }


}
