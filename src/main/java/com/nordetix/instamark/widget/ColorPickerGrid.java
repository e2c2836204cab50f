/*
 * Grid that turns raw touches into cell callbacks on a GridListener, replacing normal GridView
 * clicks and scrolling. dispatchTouchEvent hit-tests the touch point against the child views on
 * every event and reports the index it finds. The touch is consumed even when no listener is set,
 * and onTouchEvent and both long-click handlers also just return true.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class ColorPickerGrid extends GridView implements View.OnLongClickListener,
		AdapterView.OnItemLongClickListener {
	private GestureDetectorCompat gestureDetector;
	private GridListener pickerListener;
	private int pressedPosition;
	String[] colors = new String[] { "000000", "993300", "333300", "003300",
			"003366", "000080", "333399", "333333", "800000", "FF6600",
			"808000", "008000", "008080", "0000FF", "666699", "808080" };

	public ColorPickerGrid(Context context) {
		super(context);
		setSelector(android.R.color.transparent);
		initGestureDetector();
	}

	public ColorPickerGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSelector(android.R.color.transparent);
		initGestureDetector();
	}

	/**
	 * Returns the index of the first child whose hit rectangle, in this grid's coordinates,
	 * contains the point, or -1 for gaps and points outside. The index counts from the first child
	 * currently laid out.
	 */
	private int findChildPosition(int x, int y) {

		Log.i("pickergrid", "findChild");
		Rect rect = new Rect();
		int child_count = getChildCount();
		for (int i = 0; i < child_count; i++) {
			View v = getChildAt(i);
			v.getHitRect(rect);
			if (rect.contains(x, y)) {
				Log.i("pickergrid", "findChild return " + i);
				return i;
			}
		}
		return -1;
	}

	private void initGestureDetector() {

		 gestureDetector=new GestureDetectorCompat(getContext(), new ColorPickerGridGestureListener(this));
	}

	public final void setPickerListener(GridListener l) {
		pickerListener = l;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (pickerListener != null) {
			int entryX = (int) ev.getX();
			int entryY = (int) ev.getY();
			int action = ev.getAction();
			Log.i("pickergrid", "action: " + action);
			// Down and move report the cell under the finger as selected, so dragging reports each
			// cell crossed. Up over a cell deselects it and up elsewhere clears, while cancel
			// always clears.
			switch (ev.getActionMasked()) {

			case MotionEvent.ACTION_DOWN:
				pressedPosition = findChildPosition(entryX, entryY);
				if (pressedPosition >= 0) {
					pickerListener.onItemSelected(pressedPosition);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				pressedPosition = findChildPosition(entryX, entryY);
				if (pressedPosition >= 0) {
					pickerListener.onItemSelected(pressedPosition);
				}
				break;
			case MotionEvent.ACTION_UP:
				pressedPosition = findChildPosition(entryX, entryY);
				if (pressedPosition >= 0) {
					pickerListener.onItemDeselected(pressedPosition);
				} else {
					pickerListener.onCleared();
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				pressedPosition = findChildPosition(entryX, entryY);
				pickerListener.onCleared();
				break;
			}
		}
		// Returns true without calling super, so the GridView's own touch dispatch never runs.
		return true;

	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}
}
