/*
 * Contract for a built watermark: its layout, its live view, its list position, drawing onto a
 * canvas at a given scale, and releasing view resources.
 */
package com.nordetix.instamark.watermark.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public interface Watermark {

	WatermarkLayout getLayout();

	void draw(Canvas canvas, Rect rect, int width, float scale, int previewWidth,
			int previewHeight);

	View getView();

	int getPosition();

	void recycle();
}
