/*
 * Parcelable creator that rebuilds MagicTextView.MySavedState through its Parcel constructor and
 * allocates typed arrays of that state.
 */
package com.nordetix.instamark.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class MagicTextViewStateCreator implements Parcelable.Creator<MagicTextView.MySavedState> {
	MagicTextViewStateCreator() {
	}

	@Override
	public final MagicTextView.MySavedState createFromParcel(Parcel source) {
		return new MagicTextView.MySavedState(source);
	}

	@Override
	public final MagicTextView.MySavedState[] newArray(int size) {
		return new MagicTextView.MySavedState[size];
	}
}
