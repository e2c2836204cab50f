/*
 * Recreates StickyGridHeadersGridView.SavedState objects from a Parcel and allocates typed arrays
 * of them, as the Parcelable.Creator contract requires for restoring the grid's state.
 */
package com.nordetix.instamark.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class StickyGridHeadersSavedStateCreator
        implements
            Parcelable.Creator
{

    @Override
    public final Object createFromParcel(final Parcel in)
    {
        return new StickyGridHeadersGridView.SavedState(in, (byte) 0);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        return new StickyGridHeadersGridView.SavedState[size];
    }

}
