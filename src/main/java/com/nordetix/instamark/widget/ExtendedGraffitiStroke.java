/*
 * Graffiti stroke that adds fill and lock flags and an extra paint. Its view is passed to the base
 * stroke and is also kept here.
 */
package com.nordetix.instamark.widget;

import android.graphics.Paint;

public final class ExtendedGraffitiStroke extends GraffitiStroke {
	public boolean filled = false;
	public boolean locked = false;
	public Paint extraPaint;
	final GraffitiViewExt graffitiView2;

	public ExtendedGraffitiStroke(GraffitiViewExt view) {
		super(view);
		this.graffitiView2 = view;
	}
}
