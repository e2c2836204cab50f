/*
 * Extends Watermark with text layout controls: line count, alignment, relayout and redraw, access
 * to its TextViews, and an optional background colour.
 */
package com.nordetix.instamark.cache;

import android.widget.TextView;

public interface WatermarkLayout extends Watermark {

	int getLineCount();

	void setAlignment(Alignment align);

	Alignment getAlignment();

	void invalidateLayout();

	void redraw();
	
	TextView[] getTextViews();

	int getBackgroundColor();

	void setBackgroundColor(int color);

	void enableBackground();

	void disableBackground();
}
