/*
 * Draws watermark text that shrinks to fit its view. onMeasure asks for the width of the widest
 * line and for the font spacing times the line count, capped by maxLines, all at the full
 * textSize. onDraw then bisects between 1 and textSize using TextSizeTester, lays the text out in
 * a StaticLayout drawn with a copy of the paint, and places it by the horizontal and vertical
 * gravity. setText stores nothing here; it only requests a new layout and a redraw, and the text
 * itself is always read through getText.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.attribute.GravityParser;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;

/**
 * Text widget of a watermark. The text is drawn at the textSize attribute, shrunk until it fits the
 * view when it is too long; maxLines (default 1, -1 for no limit) and gravity are its own
 * attributes.
 */
public class AutoResizeTextView extends AbsWatermarkTextView {

	interface SizeTester {
		/**
		 * Returns a negative value when the text at suggestedSize fits availableSpace.
		 */
		int onTestSize(int suggestedSize, RectF availableSpace);
	}

	/**
	 * mMaxLines and mGravity have no initializers: the superclass constructor sets them through
	 * analyzeChildAttributes.
	 */
	int mMaxLines;
	private int mGravity;
	TextPaint mPaint;
	RectF mTextRect = new RectF();
	int mWidthLimit;
	float mSpacingMult = 1.0f;
	float mSpacingAdd = 0.0f;
	private SizeTester mSizeTester;

	public AutoResizeTextView(Context context, WatermarkNode watermarkNode,
			Scalable units) {
		super(context, watermarkNode, units);
		// A copy, so setting the fitted size while drawing leaves the size on getTextPaint
		// unchanged for onMeasure and for the upper bound of the bisection.
		mPaint = new TextPaint(getTextPaint());
		mSizeTester = new TextSizeTester(this);
	}

	@Override
	protected void analyzeChildAttributes(WatermarkNode node) {
		Attributes attrs = node.getAttributes();
		// Without maxLines only one line is counted in the height; -1 counts every line.
		mMaxLines = attrs.hasAttribute("maxLines") ? attrs.getInt("maxLines") : 1;
		mGravity = attrs.hasAttribute("gravity") ? GravityParser
				.parseGravity(attrs.getString("gravity")) : Gravity.LEFT;
	}

	@Override
	protected void restoreData(Bundle bundle) {
		String text = bundle.getString("text");
		if (text != null) {
			setWMText(text);
		}
	}

	@Override
	protected void setText(String text) {
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		String text = getText() == null ? "" : getText();
		TextPaint paint = getTextPaint();
		// split drops trailing empty strings, so "a\n" counts as one line, and "" still gives one
		// empty line.
		String[] lines = text.split("\n");
		float width = 0;
		for (int i = 0; i < lines.length; i++) {
			width = Math.max(width, paint.measureText(lines[i]));
		}
		// Example: three lines with maxLines 2 give a height of 2 times the font spacing, while
		// the width still comes from the widest of all three lines.
		int lineCount = mMaxLines == -1 ? lines.length : Math.min(lines.length,
				mMaxLines);
		float height = paint.getFontSpacing() * lineCount;
		setMeasuredDimension(
				resolveSize((int) Math.ceil(width) + getPaddingLeft()
						+ getPaddingRight(), widthMeasureSpec),
				resolveSize((int) Math.ceil(height) + getPaddingTop()
						+ getPaddingBottom(), heightMeasureSpec));
	}

	/**
	 * Largest size from 1 to the textSize attribute at which the text fits, found by bisection.
	 */
	private int fitTextSize(RectF availableSpace) {
		int low = 1;
		int high = (int) getTextPaint().getTextSize();
		// fit always holds the largest size found to fit so far; if no size fits, 1 is returned
		// anyway. With textSize 40 the first test is 20, then 30 or 10, and so on, about six tests
		// in all.
		int fit = low;
		while (low <= high) {
			// The unsigned shift halves the sum and never gives a negative result, even if the sum
			// overflowed int.
			int mid = (low + high) >>> 1;
			if (mSizeTester.onTestSize(mid, availableSpace) < 0) {
				fit = mid;
				low = mid + 1;
			} else {
				high = mid - 1;
			}
		}
		return fit;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = getText();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (text != null && text.length() > 0 && width > 0 && height > 0) {
			// Set before fitting, so it holds this draw's inner width while the sizes are tested.
			mWidthLimit = width;
			mPaint.setTextSize(fitTextSize(new RectF(0, 0, width, height)));
			// Only RIGHT and CENTER_HORIZONTAL get their own alignment; any other horizontal
			// gravity, such as LEFT, draws with ALIGN_NORMAL.
			int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
			Layout.Alignment alignment = horizontal == Gravity.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE
					: horizontal == Gravity.CENTER_HORIZONTAL ? Layout.Alignment.ALIGN_CENTER
							: Layout.Alignment.ALIGN_NORMAL;
			StaticLayout layout = new StaticLayout(text, mPaint, width,
					alignment, mSpacingMult, mSpacingAdd, true);
			int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
			// Anything other than TOP or BOTTOM is centred, including no vertical gravity at all,
			// as with the LEFT default. For example, a height of 100 and a layout of 60 give a top
			// of 20. A layout taller than the view gets a negative top.
			float top = vertical == Gravity.TOP ? 0
					: vertical == Gravity.BOTTOM ? height - layout.getHeight()
							: (height - layout.getHeight()) / 2f;
			canvas.save();
			canvas.translate(getPaddingLeft(), getPaddingTop() + top);
			layout.draw(canvas);
			canvas.restore();
		}
		// The superclass draws after the text, so anything it draws lies on top of the text.
		super.onDraw(canvas);
	}
}
