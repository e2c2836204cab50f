// Stand-in for com.edmodo.cropper.CropImageView: the served 1.0.1 lacks setEdgeKeep, which the crop
// screen calls. A small working crop view: the bitmap fitted in the view, a crop window with an
// optional fixed aspect ratio that is moved by dragging inside it and resized by its corners, and
// the window read back in bitmap pixels.
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain View that draws the bitmap, the dimming and the window border itself, where the
 * library's CropImageView is a FrameLayout holding an ImageView and a separate crop overlay.
 */
public class CropImageView extends View {

	private Bitmap bitmap;
	/** The crop window in bitmap pixels. */
	private final RectF crop = new RectF();
	private int aspectX = 1;
	private int aspectY = 1;
	private boolean fixedAspectRatio;
	/** With edge keep, a new ratio gives the largest window that the image holds. */
	private boolean edgeKeep;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF shown = new RectF();
	private float scale = 1;
	private int dragCorner = -1;
	private boolean moving;
	private float lastX, lastY;

	public CropImageView(Context context) {
		super(context);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageBitmap(Bitmap bitmap) {
		boolean sameSize = this.bitmap != null && bitmap != null && this.bitmap.getWidth() == bitmap.getWidth()
				&& this.bitmap.getHeight() == bitmap.getHeight();
		this.bitmap = bitmap;
		if (!sameSize)
			resetWindow();
		invalidate();
	}

	public void setFixedAspectRatio(boolean fixed) {
		fixedAspectRatio = fixed;
		applyRatio();
	}

	public void setEdgeKeep(boolean keep) {
		edgeKeep = keep;
	}

	/**
	 * Neither value is checked here: zero or a negative number is stored as given, where the
	 * library rejects a value at or below zero with IllegalArgumentException.
	 */
	public void setAspectRatio(int x, int y) {
		aspectX = x;
		aspectY = y;
		applyRatio();
	}

	/** The crop window in the pixels of the bitmap shown. */
	public RectF getActualCropRect() {
		return new RectF(crop);
	}

	private void applyRatio() {
		if (bitmap == null || !fixedAspectRatio)
			return;
		if (edgeKeep || crop.isEmpty()) {
			resetWindow();
			return;
		}
		// keep the centre and the width, then shrink until the window fits the image
		float cx = crop.centerX(), cy = crop.centerY();
		float w = crop.width(), h = w * aspectY / aspectX;
		float f = Math.min(1, Math.min(bitmap.getWidth() / w, bitmap.getHeight() / h));
		w *= f;
		h *= f;
		crop.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
		crop.offset(Math.max(0, -crop.left) - Math.max(0, crop.right - bitmap.getWidth()),
				Math.max(0, -crop.top) - Math.max(0, crop.bottom - bitmap.getHeight()));
		invalidate();
	}

	private void resetWindow() {
		if (bitmap == null) {
			crop.setEmpty();
			return;
		}
		float bw = bitmap.getWidth(), bh = bitmap.getHeight();
		float w = bw, h = bh;
		if (fixedAspectRatio) {
			h = w * aspectY / aspectX;
			if (h > bh) {
				h = bh;
				w = h * aspectX / aspectY;
			}
		}
		crop.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
		invalidate();
	}

	private void layoutImage() {
		int aw = getWidth() - getPaddingLeft() - getPaddingRight();
		int ah = getHeight() - getPaddingTop() - getPaddingBottom();
		scale = Math.min((float) aw / bitmap.getWidth(), (float) ah / bitmap.getHeight());
		float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
		float left = getPaddingLeft() + (aw - w) / 2, top = getPaddingTop() + (ah - h) / 2;
		shown.set(left, top, left + w, top + h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null || bitmap.isRecycled() || getWidth() == 0)
			return;
		layoutImage();
		canvas.drawBitmap(bitmap, null, shown, paint);
		RectF c = toView(crop);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xAA000000);
		canvas.drawRect(shown.left, shown.top, shown.right, c.top, paint);
		canvas.drawRect(shown.left, c.bottom, shown.right, shown.bottom, paint);
		canvas.drawRect(shown.left, c.top, c.left, c.bottom, paint);
		canvas.drawRect(c.right, c.top, shown.right, c.bottom, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		canvas.drawRect(c, paint);
	}

	private RectF toView(RectF r) {
		return new RectF(shown.left + r.left * scale, shown.top + r.top * scale, shown.left + r.right * scale,
				shown.top + r.bottom * scale);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null || getWidth() == 0)
			return false;
		layoutImage();
		float x = (event.getX() - shown.left) / scale, y = (event.getY() - shown.top) / scale;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			float slop = 24 * getResources().getDisplayMetrics().density / scale;
			float[][] corners = { { crop.left, crop.top }, { crop.right, crop.top }, { crop.right, crop.bottom },
					{ crop.left, crop.bottom } };
			// Only the four corners grab for resizing, and the inside for moving, where the
			// library's window also resizes from any of its four edges.
			dragCorner = -1;
			for (int i = 0; i < 4; i++)
				if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop)
					dragCorner = i;
			moving = dragCorner < 0 && crop.contains(x, y);
			lastX = x;
			lastY = y;
			return dragCorner >= 0 || moving;
		case MotionEvent.ACTION_MOVE:
			if (moving) {
				float dx = Math.max(-crop.left, Math.min(x - lastX, bitmap.getWidth() - crop.right));
				float dy = Math.max(-crop.top, Math.min(y - lastY, bitmap.getHeight() - crop.bottom));
				crop.offset(dx, dy);
			} else if (dragCorner >= 0) {
				resizeTo(x, y);
			}
			lastX = x;
			lastY = y;
			invalidate();
			return true;
		default:
			moving = false;
			dragCorner = -1;
			return true;
		}
	}

	/** Moves the dragged corner to (x, y), the opposite corner staying where it is. */
	private void resizeTo(float x, float y) {
		float ax = dragCorner == 0 || dragCorner == 3 ? crop.right : crop.left;
		float ay = dragCorner < 2 ? crop.bottom : crop.top;
		float sx = dragCorner == 0 || dragCorner == 3 ? -1 : 1;
		float sy = dragCorner < 2 ? -1 : 1;
		float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
		float maxW = sx > 0 ? bitmap.getWidth() - ax : ax;
		float maxH = sy > 0 ? bitmap.getHeight() - ay : ay;
		float w = Math.max(min, Math.min(Math.abs(x - ax), maxW));
		float h = Math.max(min, Math.min(Math.abs(y - ay), maxH));
		if (fixedAspectRatio) {
			h = w * aspectY / aspectX;
			if (h > maxH) {
				h = maxH;
				w = h * aspectX / aspectY;
			}
		}
		crop.set(Math.min(ax, ax + sx * w), Math.min(ay, ay + sy * h), Math.max(ax, ax + sx * w), Math.max(ay, ay + sy * h));
	}
}
