/*
 * Image view that draws its drawable through a matrix so the image can be panned by dragging and
 * zoomed by pinching or double tapping. setFrame fits the image to the view and stores that fit as
 * the minimum scale. Every pan and zoom then post-multiplies the shared matrix and calls
 * constrainBounds, which stops the edges from pulling inside the view and centers any dimension
 * smaller than the view. The last finger position, the last pinch distance and the pinch flag
 * carry over between touch events. A GestureDetector sees each event before the manual handling
 * runs.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ZoomImageView extends ImageView implements View.OnTouchListener {
	private int imageHeight;
	private int imageWidth;
	private Context context;
	private GestureDetector gestureDetector;
	private float fitScale;
	private boolean scaling;
	private float lastDistance; //上次两点距离
	private int lastX;           //前次移动坐标x
	private int lastY;           //前次移动坐标y
	/**
	 * Upper zoom limit as an absolute matrix scale, so 2.0 means twice the image's pixel size, not
	 * twice the fitted size.
	 */
	private float maxScale = 2.0f;
	private float minScale;
	private Matrix matrix;
	private int touchOffsetX = 0;
	private int touchOffsetY = 0;
	/**
	 * Scratch buffer for Matrix.getValues; index 0 holds the x scale, 2 the x translation and 5
	 * the y translation.
	 */
	private final float[] v = new float[9];
	private int viewHeight;
	private int viewWidth;
	TapListener tapListener;

	public ZoomImageView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private static float distance(float x0, float x1, float y0, float y1) {
		float dx = x0 - x1;
		float dy = y0 - y1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	private float getMatrixValue(Matrix matrix, int index) {
		matrix.getValues(this.v);
		return this.v[index];
	}

	private void zoomTo(float factor, int x, int y) {
		// The zoom is applied only if the result stays at or above minScale and, when enlarging,
		// at or below maxScale; for example, scale 1.0 with factor 2.5 against maxScale 2.0 is
		// ignored.
		if ((factor * getScale() >= this.minScale) && ((factor < 1.0f) || (factor * getScale() <= this.maxScale))) {
			this.matrix.postScale(factor, factor);
			// Shifts back by half the growth so the zoom is centered on the view, then moves the
			// chosen point toward the center by its offset times the factor.
			this.matrix.postTranslate(-(factor * this.viewWidth - this.viewWidth) / 2.0f, -(factor * this.viewHeight - this.viewHeight) / 2.0f);
			this.matrix.postTranslate(-(x - this.viewWidth / 2) * factor, 0.0F);
			this.matrix.postTranslate(0.0f, -(y - this.viewHeight / 2) * factor);
			setImageMatrix(this.matrix);
		}
	}

	/**
	 * Runs in the constructor and after each new bitmap or resource; it replaces the matrix and
	 * detector and re-reads the intrinsic size.
	 */
	private void init() {
		setScaleType(ScaleType.MATRIX);
		this.matrix = new Matrix();
		Drawable d = getDrawable();
		if (d != null) {
			this.imageWidth = d.getIntrinsicWidth();
			this.imageHeight = d.getIntrinsicHeight();
			setOnTouchListener(this);
		}
		this.gestureDetector = new GestureDetector(this.context, new ZoomGestureListener(this));
	}

	private float getScale() {
		return getMatrixValue(this.matrix, 0);
	}

	private float getTranslateX() {
		return getMatrixValue(this.matrix, 2);
	}

	private float getTranslateY() {
		return getMatrixValue(this.matrix, 5);
	}

	/**
	 * Clamps the translation to the range from -(scaled - view) to 0, then shifts by half of any
	 * slack. Example: view width 1000, scaled width 600, translation 0; the first check raises the
	 * translation to 400, the second returns it to 0, and centering ends it at 200.
	 */
	public final void constrainBounds() {
		int scaledWidth = (int) (this.imageWidth * getScale());
		int scaledHeight = (int) (this.imageHeight * getScale());
		if (getTranslateX() < -(scaledWidth - this.viewWidth)) {
			this.matrix.postTranslate(-(getTranslateX() + scaledWidth - this.viewWidth), 0.0F);
		}
		if (getTranslateX() > 0.0F) {
			this.matrix.postTranslate(-getTranslateX(), 0.0F);
		}
		if (getTranslateY() < -(scaledHeight - this.viewHeight)) {
			this.matrix.postTranslate(0.0F, -(getTranslateY() + scaledHeight - this.viewHeight));
		}
		if (getTranslateY() > 0.0F) {
			this.matrix.postTranslate(0.0F, -getTranslateY());
		}
		if (scaledWidth < this.viewWidth) {
			this.matrix.postTranslate((this.viewWidth - scaledWidth) / 2, 0.0F);
		}
		if (scaledHeight < this.viewHeight) {
			this.matrix.postTranslate(0.0F, (this.viewHeight - scaledHeight) / 2);
		}
		setImageMatrix(this.matrix);
	}

	// Zoomed in noticeably past the minimum: go back to it; otherwise zoom to the maximum.
	protected final void doubleTapZoom(int x, int y) {
		// The ratio target/current makes zoomTo land exactly on the target; for example, scale 1.5
		// with minScale 0.5 gives a factor of 1/3.
		if ((this.minScale != getScale()) && (getScale() - this.minScale > 0.1f)) {
			float target = this.minScale;
			float current = getScale();
			zoomTo(target / current, x, y);
			return;
		} else {
			float target = this.maxScale;
			float current = getScale();
			zoomTo(target / current, x, y);
			return;
		}
	}

	public final void setOnTapListener(TapListener listener) {
		this.tapListener = listener;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// When the gesture detector reports the event as handled, pan and pinch handling are
		// skipped.
		if (!this.gestureDetector.onTouchEvent(event)) {
			int pointerCount = event.getPointerCount();
			switch (event.getAction()) {
				// MotionEvent down, pointer-down and second-pointer-down: two or more pointers
				// start a pinch, and one pointer records the drag origin.
				case 0:
				case 5:
				case 261:
					if (pointerCount >= 2) {
						float x0 = event.getX(0);
						float x1 = event.getX(1);
						float y0 = event.getY(0);
						float y1 = event.getY(1);
						this.lastDistance = distance(x0, x1, y0, y1);
						this.scaling = true;
					} else {
						this.lastX = (int) event.getX();
						this.lastY = (int) event.getY();
					}
					break;

				// Up, pointer-up and second-pointer-up; pinching ends only when the event holds at
				// most one pointer.
				case 1:
				case 6:
				case 262:
					if (event.getPointerCount() <= 1) {
						this.scaling = false;
					}
					return true;

				case 2:
					break;

				default:
					return true;
			}
			// down and move events both continue here
			if ((pointerCount < 2) || (this.scaling == false)) {
				// Pans by the finger's movement since the last event; on a down event lastX was
				// just set, so the delta is 0.
				if (this.scaling == false) {
					int dx = this.lastX - (int) event.getX();
					int dy = this.lastY - (int) event.getY();
					this.lastX = (int) event.getX();
					this.lastY = (int) event.getY();
					this.matrix.postTranslate(-dx, -dy);
					constrainBounds();
				}
			} else {
				float x0 = event.getX(0);
				float x1 = event.getX(1);
				float y0 = event.getY(0);
				float y1 = event.getY(1);
				float distance = distance(x0, x1, y0, y1);
				// Example: view 600x800 has a diagonal of 1000; fingers spreading from 200 to 300
				// give a factor of 1.1, and the zoom uses 1.21.
				float factor = 1.0F + (distance - this.lastDistance) / (float) Math.sqrt(this.viewWidth * this.viewWidth + this.viewHeight * this.viewHeight);
				this.lastDistance = distance;
				zoomTo(factor * factor, this.viewWidth / 2, this.viewHeight / 2);
				constrainBounds();
				Log.e("photo move", "scaling");
			}
		}
		return true;
	}

	@Override
	protected final boolean setFrame(int left, int top, int right, int bottom) {
		this.viewWidth = (right - left);
		this.viewHeight = (bottom - top);
		int offsetX = 0;
		int offsetY = 0;
		this.matrix.reset();
		// Fits by width first and falls back to height if the image would be too tall; for
		// example, view 1000x500 with image 2000x2000 gives 0.5, then 0.25.
		this.fitScale = ((float) (right - left) / this.imageWidth);
		if (this.fitScale * this.imageHeight > this.viewHeight) {
			this.fitScale = ((float) this.viewHeight / this.imageHeight);
			this.matrix.postScale(this.fitScale, this.fitScale);
			offsetX = (right - this.viewWidth) / 2;
		} else {
			this.matrix.postScale(this.fitScale, this.fitScale);
			offsetY = (bottom - this.viewHeight) / 2;
		}
		this.matrix.postTranslate(offsetX, offsetY);
		setImageMatrix(this.matrix);
		this.minScale = this.fitScale;
		// Factor 1 at the view center leaves the matrix unchanged, and constrainBounds then
		// centers the image; the 500-wide result above ends at x 250.
		zoomTo(1.0f, this.viewWidth / 2, this.viewHeight / 2);
		constrainBounds();
		return super.setFrame(left, top, right, bottom);
	}

	@Override
	public final void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		init();
	}

	@Override
	public final void setImageResource(int resId) {
		super.setImageResource(resId);
		init();
	}
}
