/*
 * Paints a translucent blue tint over its whole area, then a solid blue border on top.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Tint and frame laid over a selected album photo.
 */
public class PhotoBackgroundView extends View {
	private final Paint paint = new Paint();

	public PhotoBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0x6633B5E5);
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setStyle(Paint.Style.STROKE);
		// The stroke is centred on the view's edge, so about half of it is clipped; at density 3
		// it is 12 px wide with about 6 px visible.
		paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
		paint.setColor(0xFF33B5E5);
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}
}
