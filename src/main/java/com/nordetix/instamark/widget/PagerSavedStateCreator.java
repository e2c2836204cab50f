package com.nordetix.instamark.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class PagerSavedStateCreator implements Parcelable.Creator<PagerSlidingTabStrip.SavedState> {
	PagerSavedStateCreator() {
	}

	@Override
	public final PagerSlidingTabStrip.SavedState createFromParcel(Parcel paramParcel) {
		// Builds SavedState through its (Parcel, byte) constructor. newArray returns arrays filled
		// with nulls.
		return new PagerSlidingTabStrip.SavedState(paramParcel, (byte) 0);
	}

	@Override
	public final PagerSlidingTabStrip.SavedState[] newArray(int paramInt) {
		return new PagerSlidingTabStrip.SavedState[paramInt];
	}
}
