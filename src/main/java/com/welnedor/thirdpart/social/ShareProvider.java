/*
 * Base class for the social sharers: it holds the host Activity and a non-cancelable spinner
 * ProgressDialog, and routes share() either straight to postContent or, when not authorized,
 * through authorize with a RetryOnAuthCallback that posts once authorization reports a result.
 * Subclasses supply authorization, posting and activity-result handling, and release() drops the
 * activity reference.
 */
package com.welnedor.thirdpart.social;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.welnedor.thirdpart.social.auth.ActionCallback;

public abstract class ShareProvider
{
  protected Activity activity;
  private Dialog progressDialog;

  public ShareProvider(Activity activity)
  {
    this.activity = activity;
    ProgressDialog pd = new ProgressDialog(this.activity);
    // Style 0 is ProgressDialog.STYLE_SPINNER.
    pd.setProgressStyle(0);
    pd.setCancelable(false);
    progressDialog = pd;
  }

  protected abstract void postContent(String photoPath, String message);

  /**
   * The task runs on the UI thread only when the given activity is non-null and not finishing;
   * otherwise it is silently dropped.
   */
  public void runIfAlive(Activity activity, Runnable task)
  {
    if ((activity != null) && (!activity.isFinishing()))
      this.activity.runOnUiThread(task);
  }

  public final void showToast(Activity activity, String message)
  {
    runIfAlive(activity, new ToastRunnable(this, activity, message));
  }

  public abstract void authorize(ActionCallback callback);

  public final void share(String photopath, String message)
  {
    // Unauthorized users are sent through authorization first, and the retry callback posts the
    // same photo and text afterwards.
    if (!isAuthorized())
    {
      authorize(new RetryOnAuthCallback(this, photopath, message));
      return;
    }
    postContent(photopath, message);
  }

  public abstract boolean isAuthorized();

  public abstract void deauthorize(ActionCallback callback);

  public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

  public void release()
  {
    // The dialog is dismissed only when it is showing.
    activity = null;
    if ((progressDialog != null) && (progressDialog.isShowing()))
    {
      progressDialog.dismiss();
      return;
    }
  }

  public final void showDialog()
  {
    // show() can throw when the activity's window is gone; the exception is logged and the dialog
    // stays hidden.
    try
    {
      progressDialog.show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public final void dismissDialog()
  {
    try
    {
      if ((progressDialog != null) && (progressDialog.isShowing()))
        progressDialog.dismiss();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
