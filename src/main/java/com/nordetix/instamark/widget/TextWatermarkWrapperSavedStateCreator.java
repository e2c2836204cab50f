/*
 * Recreates ViewGroupTextWatermarkWrapper.MySavedState objects from a Parcel and allocates typed
 * arrays of them for restoring a text watermark wrapper's state.
 */
package com.nordetix.instamark.widget;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates saved states from a Parcel. */
final class TextWatermarkWrapperSavedStateCreator implements
		Parcelable.Creator {

	@Override
	public final Object createFromParcel(final Parcel in) {
		return new ViewGroupTextWatermarkWrapper.MySavedState(in);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new ViewGroupTextWatermarkWrapper.MySavedState[size];
	}

}
