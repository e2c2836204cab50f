/*
 * Keeps at most one cancelable, indeterminate progress dialog open at a time. showDialog dismisses
 * any earlier dialog before it builds and shows a new one, and dismissDialog closes the dialog and
 * drops it.
 */
package com.nordetix.instamark.widget;

import android.app.ProgressDialog;
import android.content.Context;

public final class LoadingDialog
{
  private ProgressDialog dialog = null;

  public final void dismissDialog()
  {
    if (this.dialog != null)
    {
      try
      {
        this.dialog.dismiss();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      this.dialog = null;
    }
  }

  public final void showDialog(Context context)
  {
    dismissDialog();
    this.dialog = new ProgressDialog(context);
    this.dialog.setProgressStyle(0);
    this.dialog.setCancelable(true);
    this.dialog.setCanceledOnTouchOutside(true);
    this.dialog.show();
  }
}
