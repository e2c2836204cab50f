/*
 * Draws a filled oval with a three-stop radial gradient, but only after show or setVisible(true).
 * The constructor reads size, offset and two colors from attributes and builds the drawable.
 * onSizeChanged records the view center, and setSize places the drawable's bounds around that
 * center, so setSize should come after the first size change.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.instamark.Styleable;

public class ScalableCircle extends View {
    private Paint startPaint;
    private Paint endPaint;
    private int startColor;
    private int endColor;

    /**
     * Checked in onDraw; while false nothing is drawn.
     */
    private boolean visible = false;

    private float size;
    /**
     * Extra margin added on every side, beyond size / 2.
     */
    private float offset;
    private float centerX;
    private float centerY;
    private GradientDrawable gradientDrawable;

    public ScalableCircle(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices 0 to 3 of Styleable.labelAttrs are read as size, offset, start color and end
        // color; each defaults to 0 when unset.
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.labelAttrs);
        size = a.getDimension(0, 0);
        offset = a.getDimension(1, 0);
        startColor = a.getColor(2, 0);
        endColor = a.getColor(3, 0);
        a.recycle();

        startPaint = new Paint();
        startPaint.setColor(startColor);
        startPaint.setAntiAlias(true);
        endPaint = new Paint();
        endPaint.setColor(endColor);
        endPaint.setAntiAlias(true);
        int d = 60;
        // The middle stop is the per-channel average of the two colors: the mask drops each byte's
        // low bit so the shift cannot carry across channels. Example: 0xFF000000 and 0xFFFFFFFF
        // give 0xFF000000 + (0x00FEFEFE >>> 1) = 0xFF7F7F7F.
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {startColor, (startColor & endColor) + (((startColor ^ endColor) & 0xFEFEFEFE) >>> 1), endColor });
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // The radius is 60 * sqrt(2), about 84.9 px, and does not follow size.
        gradientDrawable.setGradientRadius((float) (d * Math.sqrt(2)));
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
    }

    public final void show() {
        visible = true;
        invalidate();
    }

    public final void setSize(float size) {
        this.size = size;
        Rect destRect = new Rect();
        // Bounds span half the size plus offset on each side of the center; center (100, 100),
        // size 80 and offset 10 give (50, 50, 150, 150).
        destRect.left = (int) (centerX - size / 2 - offset);
        destRect.top = (int) (centerY - size / 2 - offset);
        destRect.right = (int) (centerX + size / 2 + offset);
        destRect.bottom = (int) (centerY + size / 2 + offset);
        gradientDrawable.setBounds(destRect);
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (visible) {
            gradientDrawable.draw(canvas);

        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The center uses integer division, so a width of 101 gives centerX 50; the drawable
        // bounds only move when setSize is called again.
        super.onSizeChanged(w, h, oldw, oldh);
        // 圆心
        centerX = w / 2;
        centerY = h / 2;
    }
}
