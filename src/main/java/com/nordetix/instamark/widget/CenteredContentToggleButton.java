/*
 * Keeps a checked flag that clicks flip, mirrors it into the view's selected state, and saves it
 * across instance-state restore. Every real change of the flag goes through setChecked, which
 * tells the listener.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * A CenteredContentButton that stays checked or unchecked; a click flips it and tells the
 * toggle listener (its CenteredContentToggleGroup).
 */
public class CenteredContentToggleButton extends CenteredContentButton implements Checkable {
	private boolean checked;
	private ToggleListener toggleListener;

	public CenteredContentToggleButton(Context context) {
		super(context);
	}

	public CenteredContentToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setToggleListener(ToggleListener listener) {
		toggleListener = listener;
	}

	@Override
	public void setChecked(boolean check) {
		// Only a real change does anything, so setting the same value twice neither reselects the
		// view nor calls the listener again.
		if (checked != check) {
			checked = check;
			// The selected state lets selector drawables show the checked look.
			setSelected(check);
			if (toggleListener != null) {
				toggleListener.onToggled(this);
			}
		}
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	public boolean performClick() {
		// The flag flips before the normal click handling, so click listeners already see the new
		// state.
		toggle();
		return super.performClick();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.checked = checked;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState s = (SavedState) state;
		super.onRestoreInstanceState(s.getSuperState());
		// Restoring goes through setChecked, so the listener hears about the restored state when
		// it differs from the current one.
		setChecked(s.checked);
	}

	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new CenteredContentToggleButtonSavedStateCreator();
		boolean checked;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
			checked = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			// Written as 1 or 0, in the order the Parcel constructor reads it back after the base
			// state.
			out.writeInt(checked ? 1 : 0);
		}
	}
}
