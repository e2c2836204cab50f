/*
 * Callback that receives the new expanded or collapsed state after a toggle.
 */
package com.nordetix.instamark.widget;

public abstract interface ExpandListener
{
  public abstract void onExpandedChanged(boolean expanded);
}
