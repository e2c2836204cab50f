/*
 * Size probe for AutoResizeTextView: it sets a candidate size on the view's paint, measures the
 * text into the view's mTextRect, and reports whether that rect fits the available space. It
 * writes the view's shared paint and rect directly, so after each call the paint is left at the
 * last size tried.
 */
package com.nordetix.instamark.watermark.widget;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;

class TextSizeTester implements AutoResizeTextView.SizeTester {
	final AutoResizeTextView view;

	TextSizeTester(AutoResizeTextView view) {
		this.view = view;
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public int onTestSize(int suggestedSize, RectF availableSpace) {
		this.view.mPaint.setTextSize(suggestedSize);
		String text = this.view.getText().toString();
		boolean singlelineDetermined = this.view.mMaxLines == 1;
		if (singlelineDetermined) {
			// Single line: height is the font spacing and width is the whole text measured without
			// wrapping.
			this.view.mTextRect.bottom = this.view.mPaint.getFontSpacing();
			this.view.mTextRect.right = this.view.mPaint.measureText(text);
		} else {
			StaticLayout layout = new StaticLayout(text, this.view.mPaint,
					this.view.mWidthLimit, Layout.Alignment.ALIGN_NORMAL,
					this.view.mSpacingMult, this.view.mSpacingAdd, true);
			// A limit of -1 means any number of lines. Exceeding the limit returns 1 at once,
			// without measuring widths.
			if (this.view.mMaxLines == -1 || layout.getLineCount() <= this.view.mMaxLines) {
				this.view.mTextRect.bottom = layout.getHeight();
				int maxWidth = -1;

				// The widest wrapped line sets the rect's width, truncated to an int.
				for (int line = 0; line < layout.getLineCount(); ++line) {
					if (maxWidth < layout.getLineWidth(line)) {
						maxWidth = (int) layout.getLineWidth(line);
					}
				}

				this.view.mTextRect.right = maxWidth;
			} else {
				return 1;
			}
		}

		this.view.mTextRect.offsetTo(0.0F, 0.0F);
		// -1 means the text fits at this size and 1 means it overflows.
		return availableSpace.contains(this.view.mTextRect) ? -1 : 1;
	}
}
