/*
 * Contract for a watermark placed on the canvas: the views that make it up, its selection and
 * highlight state, its type, its layer order and its bounds.
 */
package com.nordetix.instamark.cache;

import android.graphics.Rect;
import android.view.View;

public interface Watermark {
	View getWrapperView();

	View getContentView();

	View getHandleView();
	
	View getCloseView();
	
	View getEditView();

	void setActive(boolean selected);

	void setHighlighted(boolean highlighted);

	boolean isEditable();


	WatermarkTab getType();
	
	int getLayer();
	
	Rect getBounds();
}
