/*
 * Radio button that hides the standard radio drawable and instead draws an icon centered over its
 * normal content. The icon is read from index 1 of Styleable.MenuDivider and follows the button's
 * drawable state.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.nordetix.instamark.Styleable;

public class CenteredRadioImageButton extends RadioButton {
	Drawable icon;

	public CenteredRadioImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.MenuDivider, 0, 0);
		icon = a.getDrawable(1);
		setButtonDrawable(android.R.color.transparent);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (icon != null) {
			icon.setState(getDrawableState());

			int intrinsicHeight = icon.getIntrinsicHeight();
			int intrinsicWidth = icon.getIntrinsicWidth();

			int width = getWidth();
			int height = getHeight();
			float scale = 1.0f;

			// Icons only shrink, never grow, and keep their aspect ratio. Example: a 100x50 icon
			// in an 80x80 view gets scale 0.8 and a size of 80x40, with left 0 and top
			// (80-40)*0.5+0.5 truncated to 20.
			if (intrinsicWidth > width || intrinsicHeight > height) {
				scale = Math.min(width / (float) intrinsicWidth, height
						/ (float) intrinsicHeight);

			}

			int left = (int) ((width - intrinsicWidth * scale) * 0.5f + 0.5f);
			int top = (int) ((height - intrinsicHeight * scale) * 0.5f + 0.5f);
			icon.setBounds(left, top, (int) (left + intrinsicWidth * scale),
					(int) (top + intrinsicHeight * scale));
			icon.draw(canvas);
		}
	}
}
