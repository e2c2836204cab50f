/*
 * Pair of callbacks, one for a show event and one for a hide event.
 */
package com.nordetix.instamark.widget;

public abstract interface VisibilityListener
{
  public abstract void onShow();

  public abstract void onHide();
}
