/*
 * Keeps at most one CenteredContentToggleButton child checked and stores its id in checkedId, with
 * -1 meaning none. Each child gets this group as its toggle listener in addView, and onToggled
 * then unchecks the former choice. The updating flag makes onToggled ignore calls that arrive
 * while the group itself is changing a child's checked state.
 */
package com.nordetix.instamark.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CenteredContentToggleGroup extends LinearLayout implements
		ToggleListener {
	private int checkedId = -1;
	private Marker listener;
	private boolean updating = false;

	@SuppressLint("NewApi")
	public CenteredContentToggleGroup(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CenteredContentToggleGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CenteredContentToggleGroup(Context context) {
		super(context);
	}

	private void selectId(int id) {
		checkedId = id;
		if (listener != null) {
			Marker currentListener = listener;
			int currentId = checkedId;
		}
	}

	private void setChildChecked(int id, boolean check) {
		View v = findViewById(id);
		if (v != null && v instanceof CenteredContentToggleButton) {
			((CenteredContentToggleButton) v).setChecked(check);
		}
	}

	/**
	 * Unchecking the selected button is undone by checking it again, so the selection can move to
	 * another button but cannot be cleared.
	 */
	@Override
	public final void onToggled(CenteredContentToggleButton button) {
		if (!updating) {
			int id = button.getId();
			updating = true;
			if (checkedId == id && !button.isChecked()) {
				setChildChecked(checkedId, true);
				updating = false;
			} else {
				if (checkedId != -1) {// cancel former selected item
					setChildChecked(checkedId, false);
				}
				updating = false;
				selectId(id);
			}
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Only CenteredContentToggleButton children are added. Any other view never reaches
		// super.addView.
		if (child instanceof CenteredContentToggleButton) {
			CenteredContentToggleButton button = (CenteredContentToggleButton) child;
			button.setClickable(true);
			button.setToggleListener(this);
			int id = button.getId();
			// The group finds children by id, so a child without one gets its hash code as its id.
			if (id == View.NO_ID) {
				id = child.hashCode();
				child.setId(id);
			}
			// If several children start checked, each one unchecks the one before it, so the last
			// checked child in add order stays selected.
			if (button.isChecked()) {
				updating = true;
				if (checkedId != -1) {// cancel former selected item
					setChildChecked(checkedId, false);
				}
				updating = false;
				selectId(child.getId());
			}
			super.addView(child, index, params);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Re-applies the recorded selection once every child has been inflated.
		if (checkedId != -1) {
			updating = true;
			setChildChecked(checkedId, true);
			updating = false;
			selectId(checkedId);
		}
	}
}
