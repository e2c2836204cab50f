package com.nordetix.instamark.cache;

import android.widget.TextView;

public interface WatermarkLayout extends WatermarkElement {

	int getLineCount();

	void setAlignment(int align);

	Alignment getAlignment();

	void invalidateLayout();

	void redraw();
	
	TextView[] getTextViews();
}
