/*
 * Rebuilds CenteredContentToggleButton.SavedState objects from a Parcel and allocates typed arrays
 * of them. Because the raw Creator type is used, both methods return Object.
 */
package com.nordetix.instamark.widget;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates saved states from a Parcel. */
final class CenteredContentToggleButtonSavedStateCreator
        implements
            Parcelable.Creator
{

    @Override
    public final Object createFromParcel(final Parcel in)
    {
        return new CenteredContentToggleButton.SavedState(in, (byte) 0);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        return new CenteredContentToggleButton.SavedState[size];
    }

}
