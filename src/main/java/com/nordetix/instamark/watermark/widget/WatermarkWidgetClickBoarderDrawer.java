package com.nordetix.instamark.watermark.widget;

import android.graphics.Canvas;

/**
 * Draws the border a watermark widget shows for a moment after it is tapped.
 */
public interface WatermarkWidgetClickBoarderDrawer {

	void drawBoarder(Canvas canvas);

	void resetBoarder();
}
