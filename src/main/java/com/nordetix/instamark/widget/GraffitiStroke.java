/*
 * One drawn graffiti stroke: its path, its paint and shadow paint, the index that
 * GraffitiUndoStack.push gives it, and an erased flag that starts false.
 */
package com.nordetix.instamark.widget;

import android.graphics.Paint;
import android.graphics.Path;

public class GraffitiStroke {
	public Path path;
	public Paint paint;
	public Paint shadowPaint;
	public int index;
	public boolean erased;
	final GraffitiView graffitiView;

	public GraffitiStroke(GraffitiView view) {
		this.graffitiView = view;
		this.erased = false;
	}
}
