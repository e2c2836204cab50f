/*
 * Recreates FragmentTabHost.SavedState objects from a Parcel and allocates typed arrays of them,
 * which restoring a tab host's state requires.
 */
package com.nordetix.instamark.widget;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates saved states from a Parcel. */
final class FragmentTabHostSavedStateCreator
  implements Parcelable.Creator
{

  @Override
  public final Object createFromParcel(final Parcel in)
  {
    return new FragmentTabHost.SavedState(in, (byte) 0);
  }

  @Override
  public final Object[] newArray(final int size)
  {
    return new FragmentTabHost.SavedState[size];
  }

}
