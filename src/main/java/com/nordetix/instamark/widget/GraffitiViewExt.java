/*
 * A GraffitiView whose strokes use up to three paints shaped by a BrushType and a PatternStyle.
 * The outline paint is always drawn; the main and inner paints are drawn when the brush type's
 * usesMainPaint and usesInnerPaint flags say so. Each paint change first runs copyPaints, so
 * recorded strokes keep the Paint objects they were drawn with and replay unchanged. Strokes are
 * stored as ExtendedGraffitiStroke with those flags captured at touch-down. In alt mode the
 * outline is swapped for a background-colored copy that gets the CLEAR mode at commit, and it is
 * the only paint drawn.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.instamark.brush.BrushType;
import com.nordetix.instamark.brush.PatternStyle;
import com.nordetix.instamark.brush.StyleCatalog;
import com.nordetix.instamark.log.Logger;

public class GraffitiViewExt extends GraffitiView {

    private PatternStyle brushInfo;
    private BrushType brushType = BrushType.DEFAULT;
    /**
     * The outline paint in use before setAltMode, put back by clearAltMode; null outside alt mode.
     */
    private Paint savedOutlinePaint = null;
    protected Paint innerPaint;

    public GraffitiViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These base-class fields are reassigned after its constructor, which already built a
        // paint of width 12 through updatePaint; that paint is replaced below.
        strokeWidth = 15;
        outlinePaint = new Paint();
        outlinePaint.setStrokeWidth(strokeWidth);
        outlinePaint.setColor(Color.RED);
        configurePaint(outlinePaint);


        paint = new Paint();
        configurePaint(paint);

        innerPaint = new Paint();
        configurePaint(innerPaint);

        // setBrushEffect then runs the default brush type's applyStyle and applyColor on all three
        // paints.
        setBrushEffect(getContext(), BrushType.DEFAULT, StyleCatalog.normalStyles[1]);

        // Paints are drawn in software outside the layout editor, as hardware acceleration does
        // not support every paint effect (mask filters among them). The SDK check keeps the call
        // off releases before Honeycomb.
        if (!isInEditMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public final BrushType getBrushType() {
        return this.brushType;
    }

    /**
     * Gives each non-null paint field a fresh copy and leaves the old object to any stroke that
     * still refers to it; call it before changing a paint.
     */
    private void copyPaints() {
        if (outlinePaint != null) {
            outlinePaint = new Paint(this.outlinePaint);
        }
        if (paint != null) {
            paint = new Paint(this.paint);
        }
        if (innerPaint != null) {
            innerPaint = new Paint(this.innerPaint);
        }

    }

    private static void configurePaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Draws path with the outline paint, then with the main and inner paints as the brush type
     * allows; in alt mode only the outline is drawn. The live path and the commit into the bitmap
     * both use this, so they look alike.
     */
    private void drawPaths(Canvas canvas) {
        canvas.drawPath(path, outlinePaint);
        Logger.debug("GraffitiView", "processDraw mPathOutlinePaint color " + outlinePaint.getColor() + " "
                + outlinePaint.getStrokeWidth() + " getMaskFilter " + outlinePaint.getMaskFilter() + " isEmpty ? " + path.isEmpty());
        if (paint != null && brushType.usesMainPaint) {
            if (!altMode) {
                canvas.drawPath(path, paint);
            }
        }
        if (innerPaint != null && brushType.usesInnerPaint) {
            if (!altMode) {
                canvas.drawPath(path, innerPaint);
                Logger.debug("GraffitiView", "processDraw mInnerPaint " + innerPaint.getColor() + " "
                        + innerPaint.getStrokeWidth() + " getMaskFilter " + innerPaint.getMaskFilter());
            }
        }
    }

    public final PatternStyle getBrushInfo() {
        return this.brushInfo;
    }

    /**
     * Unlike the base version, this keeps alt mode as it is. NEON and BEAM also get their style
     * and color applied again, with a null context, before applyStrokeWidth. While brushInfo is
     * null, only the outline width changes.
     */
    @Override
    public final void setStrokeWidth(float width) {
        if (width != this.strokeWidth) {
            this.strokeWidth = width;
            copyPaints();
            this.outlinePaint.setStrokeWidth(this.strokeWidth);
            if (brushInfo != null) {
                if (brushType == BrushType.NEON || brushType == BrushType.BEAM) {
                    brushType.applyStyle(outlinePaint, paint, innerPaint,
                            null, brushInfo);
                    brushType.applyColor(outlinePaint, paint, innerPaint, color);
                }
                brushType.applyStrokeWidth(outlinePaint, paint, innerPaint);
            }

        }
    }


    /**
     * Also records the color as baseColor and reapplies it through the brush type; alt mode is not
     * left.
     */
    @Override
    public final void setColor(int color) {
        this.color = color;
        baseColor = color;
        copyPaints();
        brushType.applyColor(outlinePaint, paint, innerPaint, color);
    }


    /**
     * A null type or style is ignored and the current brush stays.
     */
    public final void setBrushEffect(Context context, BrushType type,
                                     final PatternStyle info) {
        if (type != null && info != null) {
            this.brushType = type;
            this.brushInfo = info;
            Logger.debug("GraffitiView", "setBrushEffect type " + type + " info " + info);
            copyPaints();
            brushType.applyStyle(outlinePaint, paint, innerPaint, context,
                    this.brushInfo);
            brushType.applyColor(outlinePaint, paint, innerPaint, color);
        }

    }

    @Override
    protected final void drawMovingPath(Canvas canvas) {
        if (path != null) {
            drawPaths(canvas);
        }
    }

    /**
     * Only the outline width changes, as the outline is the sole paint drawn in alt mode; alt mode
     * is not switched on here.
     */
    @Override
    public final void setSavedStrokeWidth(float width) {
        if (width != this.savedStrokeWidth) {
            this.savedStrokeWidth = width;
            copyPaints();
            this.outlinePaint.setStrokeWidth(this.savedStrokeWidth);
        }
    }


    @Override
    @Deprecated
    public final int getColor() {
        return super.getColor();
    }


    /**
     * Only the outline gets CLEAR, matching drawPaths, which draws nothing else in alt mode.
     */
    @Override
    protected final void applyXfermode() {
        if (altMode) {
            outlinePaint.setXfermode(clearXfermode);
        }
    }


    /**
     * super clears the main paint; the outline and inner paints are cleared here.
     */
    @Override
    protected final void clearXfermodeMode() {
        super.clearXfermodeMode();
        if (outlinePaint.getXfermode() != null) {
            outlinePaint.setXfermode(null);
        }
        if (innerPaint.getXfermode() != null) {
            innerPaint.setXfermode(null);
        }
    }

    /**
     * Relies on startPath here creating only ExtendedGraffitiStroke, so every recorded stroke
     * casts. Erased strokes replay just their outline with CLEAR, as they were committed. Other
     * strokes replay their outline, then the main and inner paints according to the locked and
     * filled flags taken at touch-down.
     */
    @Override
    protected final void redrawAll() {
        GraffitiStroke[] strokes = undoStack.toArray();
        if (strokes != null) {
            for (GraffitiStroke stroke : strokes) {
                ExtendedGraffitiStroke strokeExt = (ExtendedGraffitiStroke) stroke;
                if (stroke.erased) {
                    Xfermode restore = strokeExt.shadowPaint.getXfermode();
                    strokeExt.shadowPaint.setXfermode(clearXfermode);
                    canvas.drawPath(strokeExt.path, strokeExt.shadowPaint);
                    strokeExt.shadowPaint.setXfermode(restore);
                } else {
                    canvas.drawPath(strokeExt.path, strokeExt.shadowPaint);
                    if (strokeExt.paint != null && strokeExt.locked) {
                        canvas.drawPath(strokeExt.path, strokeExt.paint);
                    }
                    if (strokeExt.extraPaint != null && strokeExt.filled) {
                        canvas.drawPath(strokeExt.path, strokeExt.extraPaint);
                    }
                }
                Logger.info("GraffitiView", "重绘 redrawPath " + strokeExt.index
                        + " drawPath.isEraser " + strokeExt.erased);
            }
        }
        invalidate();
    }

    @Override
    public final int undo() {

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
     * Draws only the restored stroke on top of the current bitmap rather than rebuilding it. The
     * stroke becomes the top of the undo stack, so when the bitmap already shows the rest of the
     * stack, this matches a full replay. The drawing steps repeat those of redrawAll.
     */
    @Override
    public final int redo() {
        if (redoStack.isEmpty()) {
            return 0;
        }
        GraffitiStroke stroke = redoStack.pop();
        undoStack.push(stroke);
        ExtendedGraffitiStroke strokeExt = (ExtendedGraffitiStroke) stroke;
        if (strokeExt.erased) {
            Xfermode restore = strokeExt.shadowPaint.getXfermode();
            strokeExt.shadowPaint.setXfermode(clearXfermode);
            canvas.drawPath(strokeExt.path, strokeExt.shadowPaint);
            strokeExt.shadowPaint.setXfermode(restore);
        } else {
            canvas.drawPath(strokeExt.path, strokeExt.shadowPaint);
            if (strokeExt.paint != null && strokeExt.locked) {
                canvas.drawPath(strokeExt.path, strokeExt.paint);
            }
            if (strokeExt.extraPaint != null && strokeExt.filled) {
                canvas.drawPath(strokeExt.path, strokeExt.extraPaint);
            }
        }
        invalidate();
        return redoStack.size();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * The brush outline is set aside and replaced by a copy that draws in backgroundColor at
     * savedStrokeWidth, with no path effect or shadow layer; the CLEAR mode comes later from
     * applyXfermode. Unlike the base version, no new main paint is built.
     */
    @Override
    public final void setAltMode() {
        savedOutlinePaint = outlinePaint;
        copyPaints();
        outlinePaint.setXfermode(null);
        outlinePaint.setColor(backgroundColor);
        outlinePaint.setStrokeWidth(savedStrokeWidth);
        outlinePaint.setPathEffect(null);
        outlinePaint.setShadowLayer(0, 0, 0, 0);
        altMode = true;
    }


    /**
     * Restores the saved outline, then copies all paints so later changes don't reach the restored
     * object, which strokes from before alt mode may still hold.
     */
    @Override
    public final void clearAltMode() {
        if (savedOutlinePaint != null) {
            outlinePaint = savedOutlinePaint;
            savedOutlinePaint = null;
        }
        copyPaints();
        altMode = false;
    }

    @Override
    protected final RectF getPathBounds() {
        return super.getPathBounds();
    }

    /**
     * Captures the brush flags now, so later brush changes don't alter how this stroke is
     * replayed.
     */
    @Override
    protected final void startPath() {
        path = new Path();
        ExtendedGraffitiStroke currentPath = new ExtendedGraffitiStroke(this);

        currentPath.path = path;
        currentPath.paint = paint;
        currentPath.shadowPaint = outlinePaint;
        currentPath.extraPaint = innerPaint;
        currentPath.filled = this.brushType.usesInnerPaint;
        currentPath.locked = this.brushType.usesMainPaint;

        this.currentPath = currentPath;
    }


    /**
     * Commits with the same drawing as the live path; in alt mode the outline carries CLEAR here,
     * set by applyXfermode just before.
     */
    @Override
    protected final void submitPath() {
        drawPaths(canvas);
    }

    @Override
    protected final void finishPath() {
        super.finishPath();
    }

}
