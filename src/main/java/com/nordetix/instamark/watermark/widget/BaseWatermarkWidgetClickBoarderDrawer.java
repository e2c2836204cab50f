/*
 * Draws a dashed rectangle, 2 pixels wide with 6-pixel dashes and 4-pixel gaps, around the full
 * bounds of the view it was given.
 */
package com.nordetix.instamark.watermark.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

/**
 * Dashed white border along the edges of the widget it belongs to.
 */
public class BaseWatermarkWidgetClickBoarderDrawer implements
		WatermarkWidgetClickBoarderDrawer {

	private static final float STROKE_WIDTH = 2f;

	private View view;
	private Paint paint;

	public BaseWatermarkWidgetClickBoarderDrawer(View view) {
		this.view = view;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(STROKE_WIDTH);
		paint.setPathEffect(new DashPathEffect(new float[] { 6f, 4f }, 0f));
	}

	@Override
	public void drawBoarder(Canvas canvas) {
		// Inset by half the stroke, which is centred on the edge, so the line stays inside the
		// view: a view 100 wide is drawn from 1 to 99.
		float half = STROKE_WIDTH / 2;
		canvas.drawRect(half, half, view.getWidth() - half, view.getHeight()
				- half, paint);
	}

	@Override
	public void resetBoarder() {
		// Until this runs, the paint keeps Paint's default black.
		paint.setColor(Color.WHITE);
	}
}
