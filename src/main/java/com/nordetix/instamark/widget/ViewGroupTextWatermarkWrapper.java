/*
 * Adds text handling to the watermark wrapper: the content view is treated as a group whose
 * children are all TextViews, and line counts, relayout and redraw go to them. The background
 * colour is kept here and painted on the content view only while hasBackground is on; both values
 * are saved and restored with the view state.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetix.instamark.cache.Alignment;
import com.nordetix.instamark.cache.WatermarkLayout;

/**
 * A text watermark: the content is a group of text views, with an optional background colour.
 */
public class ViewGroupTextWatermarkWrapper extends ViewGroupWatermarkWrapper implements WatermarkLayout {
	private String text;
	private TextPaint textPaint;
	private Alignment alignment = Alignment.LEFT;
	private int backgroundColor = Color.TRANSPARENT;
	private boolean hasBackground;

	public ViewGroupTextWatermarkWrapper(Context context) {
		super(context);
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextPaint(TextPaint paint) {
		textPaint = paint;
	}

	@Override
	public void setAlignment(Alignment align) {
		alignment = align;
	}

	@Override
	public Alignment getAlignment() {
		return alignment;
	}

	@Override
	public TextView[] getTextViews() {
		// The casts assume setContentView was given a ViewGroup holding only TextViews; anything
		// else throws ClassCastException.
		ViewGroup group = (ViewGroup) getContentView();
		TextView[] views = new TextView[group.getChildCount()];
		for (int i = 0; i < views.length; i++) {
			views[i] = (TextView) group.getChildAt(i);
		}
		return views;
	}

	@Override
	public int getLineCount() {
		int count = 0;
		for (TextView tv : getTextViews()) {
			// Sum over the views; two views of 1 and 3 lines give 4.
			count += tv.getLineCount();
		}
		return count;
	}

	@Override
	public void invalidateLayout() {
		// A relayout of the content also re-measures each text view inside it.
		getContentView().requestLayout();
	}

	@Override
	public void redraw() {
		for (TextView tv : getTextViews()) {
			tv.invalidate();
		}
	}

	/**
	 * Sets the colour and turns the background on.
	 */
	public void setTextBackground(int color) {
		backgroundColor = color;
		enableBackground();
	}

	@Override
	public int getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * The colour goes to the text's background, not to this wrapper; it shows while the
	 * background is on.
	 */
	@Override
	public void setBackgroundColor(int color) {
		backgroundColor = color;
		// With the background off, the colour is only kept, ready for enableBackground.
		if (hasBackground) {
			getContentView().setBackgroundColor(color);
		}
	}

	@Override
	public void enableBackground() {
		hasBackground = true;
		// Needs the content view to be set already.
		getContentView().setBackgroundColor(backgroundColor);
	}

	@Override
	public void disableBackground() {
		hasBackground = false;
		// Clears the content view's background; backgroundColor is kept, so turning it on again
		// restores the same colour.
		getContentView().setBackground(null);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		MySavedState state = new MySavedState(super.onSaveInstanceState());
		state.backgroundColor = backgroundColor;
		state.hasBackground = hasBackground;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		MySavedState s = (MySavedState) state;
		super.onRestoreInstanceState(s.getSuperState());
		backgroundColor = s.backgroundColor;
		// A saved off state leaves the background as it is, with the colour kept for later.
		if (s.hasBackground) {
			enableBackground();
		}
	}

	static class MySavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new TextWatermarkWrapperSavedStateCreator();
		int backgroundColor;
		boolean hasBackground;

		MySavedState(Parcelable superState) {
			super(superState);
		}

		MySavedState(Parcel in) {
			super(in);
			// Same order as writeToParcel: colour, then the flag as 1 or 0.
			backgroundColor = in.readInt();
			hasBackground = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(backgroundColor);
			out.writeInt(hasBackground ? 1 : 0);
		}
	}
}
