/*
 * Draws the text twice when the stroke is on: once as an outline in the stroke colour, then filled
 * in its own colours on top. The stroke colour's RGB and its alpha live in separate fields and are
 * joined only when drawing. The colour, alpha and on flag are saved and restored with the view
 * state.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that can draw an outline (stroke) around its letters, and keeps the alpha of its
 * text and stroke colours apart from their RGB.
 */
public class MagicTextView extends TextView {
	private int strokeColor = Color.WHITE;
	private int strokeAlpha = 255;
	private boolean hasStroke;
	/**
	 * Outline width in pixels, passed to Paint.setStrokeWidth during the outline pass.
	 */
	private float strokeWidth = 4f;
	private boolean frozen;

	public MagicTextView(Context context) {
		super(context);
	}

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStrokeColor(int color) {
		strokeColor = color;
		invalidate();
	}

	/**
	 * The stroke colour with its alpha.
	 */
	public int getStrokeColor() {
		// For example, a stroke colour of 0xFF112233 with alpha 128 gives 0x80112233; the alpha
		// inside strokeColor itself is ignored.
		return Color.argb(strokeAlpha, Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor));
	}

	public void applyStroke() {
		hasStroke = true;
		invalidate();
	}

	public void enableStroke() {
		applyStroke();
	}

	public void disableStroke() {
		hasStroke = false;
		invalidate();
	}

	public void setColorAlpha(int alpha) {
		int c = getCurrentTextColor();
		// Keeps the current RGB and replaces only the alpha; this sets a single colour, so any
		// per-state text colours are replaced.
		setTextColor(Color.argb(alpha, Color.red(c), Color.green(c), Color.blue(c)));
	}

	public int getColorAlpha() {
		return Color.alpha(getCurrentTextColor());
	}

	public void setStrokeAlpha(int alpha) {
		strokeAlpha = alpha;
		invalidate();
	}

	public int getStrokeAlpha() {
		return strokeAlpha;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (hasStroke) {
			ColorStateList colors = getTextColors();
			Paint paint = getPaint();
			// While frozen, the setTextColor calls below cannot request a new layout or draw,
			// which would otherwise schedule another onDraw from inside this one.
			frozen = true;
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			setTextColor(getStrokeColor());
			super.onDraw(canvas);
			paint.setStyle(Paint.Style.FILL);
			// The saved ColorStateList is put back whole, so state-dependent colours survive the
			// outline pass; the second super.onDraw then fills the letters over the outline.
			setTextColor(colors);
			frozen = false;
		}
		super.onDraw(canvas);
	}

	// While the stroke pass swaps colours, no relayout or redraw is requested.
	@Override
	public void invalidate() {
		if (!frozen) {
			super.invalidate();
		}
	}

	@Override
	public void requestLayout() {
		if (!frozen) {
			super.requestLayout();
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		MySavedState state = new MySavedState(super.onSaveInstanceState());
		state.strokeColor = strokeColor;
		state.strokeAlpha = strokeAlpha;
		state.hasStroke = hasStroke;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		MySavedState s = (MySavedState) state;
		super.onRestoreInstanceState(s.getSuperState());
		strokeColor = s.strokeColor;
		strokeAlpha = s.strokeAlpha;
		hasStroke = s.hasStroke;
	}

	static class MySavedState extends BaseSavedState {
		public static final Parcelable.Creator<MySavedState> CREATOR = new MagicTextViewStateCreator();
		int strokeColor;
		int strokeAlpha;
		boolean hasStroke;

		MySavedState(Parcelable superState) {
			super(superState);
		}

		MySavedState(Parcel in) {
			super(in);
			// Reads the fields in the order writeToParcel writes them: colour, alpha, then the
			// flag as 1 or 0.
			strokeColor = in.readInt();
			strokeAlpha = in.readInt();
			hasStroke = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(strokeColor);
			out.writeInt(strokeAlpha);
			out.writeInt(hasStroke ? 1 : 0);
		}
	}
}
