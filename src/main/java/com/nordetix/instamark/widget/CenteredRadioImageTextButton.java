/*
 * Radio button that paints its top compound image and its text as one block centered in the view.
 * onDraw lets the superclass paint with the text and drawables removed, puts them back, and then
 * draws the bitmap and the text itself using the current text size and color.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.nordetix.instamark.Styleable;

public class CenteredRadioImageTextButton extends RadioButton {

	Drawable icon;
	private Paint textPaint=new Paint();
	private String text=null;
	private float textSize=0;
	
	public CenteredRadioImageTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.MenuDivider, 0, 0);
		icon = a.getDrawable(1);
		setButtonDrawable(android.R.color.transparent);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		text=getText().toString();
		textSize=getTextSize();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(getCurrentTextColor());
		
		// Index 1 is the top drawable. It must be a BitmapDrawable, or a StateListDrawable whose
		// current state is one, or the casts below fail.
		Drawable tempCompoundDrawable = getCompoundDrawables()[1];
		Drawable tempCurrentDrawable = null;
		if (tempCompoundDrawable instanceof StateListDrawable) {
			tempCurrentDrawable = ((StateListDrawable)tempCompoundDrawable).getCurrent();
		}else
		{
			tempCurrentDrawable = ((BitmapDrawable)tempCompoundDrawable).getCurrent();
		}
		
		Bitmap tempBitmap =  ((BitmapDrawable)tempCurrentDrawable).getBitmap();
		
		// draw the default background only, then paint icon and label centered together
		setText("");
		setCompoundDrawables(null,null, null, null);
		
		super.onDraw(canvas);
		
		// Text and drawable are restored at once, so getText and getCompoundDrawables still return
		// them after the frame.
		setText(text);
		setCompoundDrawables(null,tempCompoundDrawable, null, null);
		int mWidth=getMeasuredWidth();
		int mHeight=getMeasuredHeight();
		
		int bitmapWidth=tempBitmap.getWidth();
		int bitmapHeight=tempBitmap.getHeight();
		
		textPaint.setTextSize(textSize);
		
		float mTextWidth=textPaint.measureText(text);
		
		// The block is the bitmap height plus one text size. Example: a 200 px tall view, a 64 px
		// bitmap and 30 px text give a 94 px block, a bitmap top of 53 and a text baseline of
		// 53+30+64=147.
		float totalHeight=bitmapHeight+textSize;
		
		canvas.drawBitmap(tempBitmap, (mWidth-bitmapWidth)/2
				, (mHeight-totalHeight)/2
				, null);
		
		canvas.drawText(text, 
				(mWidth-mTextWidth)/2, (mHeight-totalHeight)/2+textSize+bitmapHeight, 
				textPaint);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

}
