package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordetix.instamark.bean.LayoutRatio;

/**
 * Photo area of the editors: the largest rectangle of the set ratio that fits the space given, so
 * the photo and the watermarks over it keep the photo's shape.
 */
public class LargeWatermarkLayout extends RelativeLayout {

	private LayoutRatio layoutRatio = LayoutRatio.RATIO_1_1;

	public LargeWatermarkLayout(Context context) {
		super(context);
	}

	public LargeWatermarkLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLayoutRatio(LayoutRatio ratio) {
		layoutRatio = ratio;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		// 1080x1500 at 3:4 gives 1080x1440; 1080x1200 at 3:4 gives 900x1200.
		if (width * layoutRatio.getHeight() > height * layoutRatio.getWidth()) {
			width = height * layoutRatio.getWidth() / layoutRatio.getHeight();
		} else {
			height = width * layoutRatio.getHeight() / layoutRatio.getWidth();
		}
		super.onMeasure(
				View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
	}

	/**
	 * The photo with the watermarks over it, drawn at the size of the photo that the first image
	 * child shows (the custom editor's save); without one, at this view's size.
	 */
	public Bitmap getResultBitmap() {
		int width = getWidth();
		int height = getHeight();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			Drawable photo = child instanceof ImageView ? ((ImageView) child).getDrawable() : null;
			if (photo instanceof BitmapDrawable && ((BitmapDrawable) photo).getBitmap() != null) {
				width = ((BitmapDrawable) photo).getBitmap().getWidth();
				height = ((BitmapDrawable) photo).getBitmap().getHeight();
				break;
			}
		}
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.scale((float) width / getWidth(), (float) height / getHeight());
		draw(canvas);
		return result;
	}
}
