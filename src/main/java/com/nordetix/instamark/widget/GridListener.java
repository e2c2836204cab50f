/*
 * Callbacks for a grid position being selected or deselected, and for a clear.
 */
package com.nordetix.instamark.widget;

public abstract interface GridListener
{
  public abstract void onItemSelected(int position);

  public abstract void onItemDeselected(int position);

  public abstract void onCleared();
}
