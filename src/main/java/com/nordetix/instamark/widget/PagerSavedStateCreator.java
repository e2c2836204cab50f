/*
 * Parcelable creator for PagerSlidingTabStrip.SavedState that restores state through its Parcel
 * constructor, always passing byte 0, and allocates typed arrays.
 */
package com.nordetix.instamark.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class PagerSavedStateCreator implements Parcelable.Creator<PagerSlidingTabStrip.SavedState> {
	PagerSavedStateCreator() {
	}

	@Override
	public final PagerSlidingTabStrip.SavedState createFromParcel(Parcel source) {
		return new PagerSlidingTabStrip.SavedState(source, (byte) 0);
	}

	@Override
	public final PagerSlidingTabStrip.SavedState[] newArray(int size) {
		return new PagerSlidingTabStrip.SavedState[size];
	}
}
