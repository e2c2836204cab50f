/*
 * Builds a FrameLayout with three coloured square handles pinned to its corners and one content
 * view inset half a handle from each edge. The active flag decides which handles show and whether
 * the content gets a dashed frame, and the edit handle also needs editable; type and layer are
 * only stored for callers. The active flag is saved and reapplied on restore.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.Watermark;
import com.nordetix.instamark.cache.WatermarkTab;

/**
 * A placed watermark: its content in the middle, the delete handle at the top left, the edit
 * handle at the top right and the rotate handle at the bottom right. The handles show only while
 * the watermark is active.
 */
public class ViewGroupWatermarkWrapper extends FrameLayout implements Watermark {
	private View contentView;
	private final ImageView handleView;
	private final ImageView closeView;
	private final ImageView editView;
	private boolean editable;
	private boolean active;
	private WatermarkTab type;
	private int layer;

	public ViewGroupWatermarkWrapper(Context context) {
		super(context);
		// Children may draw beyond this frame's bounds.
		setClipChildren(false);
		closeView = createControl(context, R.id.ctrl_delete, Color.RED, Gravity.LEFT | Gravity.TOP);
		editView = createControl(context, R.id.ctrl_edit, Color.GREEN, Gravity.RIGHT | Gravity.TOP);
		handleView = createControl(context, R.id.ctrl_rotate, Color.BLUE, Gravity.RIGHT | Gravity.BOTTOM);
		// Starts inactive with handles hidden; setHighlighted does nothing yet because no content
		// is set.
		setActive(false);
	}

	private ImageView createControl(Context context, int id, int color, int gravity) {
		ImageView v = new ImageView(context);
		v.setId(id);
		v.setBackgroundColor(color);
		int size = controlSize();
		// Each handle is a square of controlSize pinned to its corner by gravity.
		addView(v, new LayoutParams(size, size, gravity));
		return v;
	}

	private int controlSize() {
		// 24dp in pixels; at density 3 that is 72 px, and the content margins are then 36 px.
		return (int) (24 * getResources().getDisplayMetrics().density);
	}

	/**
	 * The content sits half a handle in from each side, so the handles overlap its corners.
	 */
	public void setContentView(View v) {
		if (contentView != null) {
			// Only one content view is kept; a new one replaces the old.
			removeView(contentView);
		}
		contentView = v;
		int margin = controlSize() / 2;
		android.view.ViewGroup.LayoutParams old = v.getLayoutParams();
		// Width and height carry over from the view's own params; any margins or gravity it had
		// are replaced.
		LayoutParams lp = old == null ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
				: new LayoutParams(old.width, old.height);
		lp.setMargins(margin, margin, margin, margin);
		// Index 0 puts the content first, so the handles added in the constructor draw above it.
		addView(v, 0, lp);
	}

	@Override
	public View getWrapperView() {
		return this;
	}

	@Override
	public View getContentView() {
		return contentView;
	}

	@Override
	public View getHandleView() {
		return handleView;
	}

	@Override
	public View getCloseView() {
		return closeView;
	}

	@Override
	public View getEditView() {
		return editView;
	}

	@Override
	public void setActive(boolean selected) {
		active = selected;
		// INVISIBLE, not GONE, so hidden handles still take part in measuring and the wrapper
		// keeps its size when toggled.
		int visibility = selected ? VISIBLE : INVISIBLE;
		handleView.setVisibility(visibility);
		closeView.setVisibility(visibility);
		// For example, active but not editable shows delete and rotate while edit stays hidden.
		editView.setVisibility(selected && editable ? VISIBLE : INVISIBLE);
		setHighlighted(selected);
	}

	/**
	 * A dashed frame around the content.
	 */
	@Override
	public void setHighlighted(boolean highlighted) {
		if (contentView == null) {
			return;
		}
		if (highlighted) {
			GradientDrawable frame = new GradientDrawable();
			frame.setColor(Color.TRANSPARENT);
			// A 2 px stroke dashed as 10 px lines with 7 px gaps; a new drawable is made on each
			// call.
			frame.setStroke(2, Color.RED, 10, 7);
			contentView.setForeground(frame);
		} else {
			contentView.setForeground(null);
		}
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		// Reapplies the current active state so the edit handle reflects the new flag at once.
		setActive(active);
	}

	@Override
	public boolean isEditable() {
		return editable;
	}

	public void setType(WatermarkTab type) {
		this.type = type;
	}

	@Override
	public WatermarkTab getType() {
		return type;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	@Override
	public int getLayer() {
		return layer;
	}

	/**
	 * The content's rectangle in this view's coordinates.
	 */
	@Override
	public Rect getBounds() {
		View v = contentView;
		// Relative to this wrapper, so with 36 px margins the content's rectangle starts at 36,
		// 36.
		return new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		MySavedState state = new MySavedState(super.onSaveInstanceState());
		state.active = active;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		MySavedState s = (MySavedState) state;
		super.onRestoreInstanceState(s.getSuperState());
		// Restoring goes through setActive, so handle visibility and the frame match the restored
		// flag.
		setActive(s.active);
	}

	static class MySavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new WatermarkWrapperSavedStateCreator();
		boolean active;

		MySavedState(Parcelable superState) {
			super(superState);
		}

		MySavedState(Parcel in) {
			super(in);
			active = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(active ? 1 : 0);
		}
	}
}
