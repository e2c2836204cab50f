/*
 * A full-view overlay that covers everything with the help_bg color except a rounded rectangle
 * around highlightRect. Each draw fills an offscreen mask with that color, cuts the rectangle out
 * with a DST_OUT paint and draws the mask onto the view. The mask bitmap is made in onLayout at
 * the measured size, and onDraw relies on it; release() recycles it and stops onLayout from making
 * another.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.common.bitmap.BitmapUtils;
import com.nordetix.instamark.R;

public class HighLightRectView extends View {

    private RectF highlightRect;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Paint bitmapPaint, clearPaint;
    private int maskColor;
    private boolean recycled;

    public HighLightRectView(Context context) {
        super(context);
        maskColor = getResources().getColor(R.color.help_bg);
        recycled = false;
        initPaints();
    }

    public HighLightRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskColor = getResources().getColor(R.color.help_bg);
        recycled = false;
        initPaints();
    }

    public HighLightRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskColor = getResources().getColor(R.color.help_bg);
        recycled = false;
        initPaints();
    }

    private void initPaints() {
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.RED);
        // DST_OUT keeps the mask only where the source is transparent, so the opaque fill removes
        // the mask inside the shape; the red hue itself never shows.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
    }

    public final void release() {
        recycled = true;
        BitmapUtils.recycleBitmap(maskBitmap);
    }

    public final void setHighlightRect(RectF rect) {
        // Grows the rect by 10px per side, so (100,200)-(300,260) becomes (90,190)-(310,270).
        highlightRect = new RectF(rect.left - 10, rect.top - 10, rect.right + 10, rect.bottom + 10);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Refilling first covers the previous frame's hole, so a moved rect leaves no gap behind.
        maskCanvas.drawColor(maskColor);
        if (highlightRect != null) {
            maskCanvas.drawRoundRect(highlightRect, 20, 20, clearPaint);
        }
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Made only once, at the first layout's measured size, and never after release().
        if (!recycled && (maskBitmap == null)) {
            maskBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
    }
}
