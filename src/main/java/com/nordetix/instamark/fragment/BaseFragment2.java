/*
 * Base fragment with shared helpers: it keeps the host activity from onAttach, shows at most one
 * confirm dialog, and finds the load-fail and no-new layouts on request. Subclasses override
 * onConfirm, onRetry and onReload as hooks. initLoadFail and initNoNew must run on the inflated
 * view before their layout fields are read.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.nordetix.instamark.R;

public class BaseFragment2 extends Fragment
{
  /**
   * Null until onAttach runs, so showConfirmDialog and isNetworkAvailable need an attached
   * fragment.
   */
  protected Activity activity;
  protected AlertDialog dialog;
  protected RelativeLayout loadFailLayout;
  protected RelativeLayout loadNoNewLayout;
  protected ImageButton refreshButton;
  
  protected static void onCancelClick()
  {
  }
  
  protected static boolean isValidPage(int page)
  {
    // Only 1 passes: 0 fails the first test and 2 fails the second.
    return page > 0 && page <= 1;
  }

  protected final void showConfirmDialog(String message, String positiveBtn, String cancelBtn)
  {
    // Dismisses any earlier dialog first, so only one is open and its reference is not lost.
    if (dialog != null)
    {
      dialog.dismiss();
      dialog = null;
    }
    this.dialog = new AlertDialog.Builder(activity)
    .setMessage(message)
    .setPositiveButton(positiveBtn, new ConfirmClickListener(this))
    .setNegativeButton(cancelBtn, new CancelClickListener(this)).create();
    this.dialog.show();
  }

  protected void onConfirm()
  {
  }

  protected final void initLoadFail(View view)
  {
    loadFailLayout = (RelativeLayout)view.findViewById(R.id.load_fail_layout);
    refreshButton = (ImageButton)view.findViewById(R.id.refresh);
    // A tap on the refresh button reaches the subclass through onRetry.
    refreshButton.setOnClickListener(new RetryClickListener(this));
  }

  protected void onRetry()
  {
  }

  protected final void initNoNew(View view)
  {
    loadNoNewLayout = ((RelativeLayout)view.findViewById(R.id.load_no_new_layout));
  }

  public void onReload()
  { 
  }

  protected final boolean isNetworkAvailable()
  {
    NetworkInfo info = ((ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE))
      .getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when no network is active, which counts as unavailable.
    if (info != null)
    {
      return info.isAvailable();
    }
    return false;
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.activity = activity;
  }


  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Closes an open confirm dialog together with the view.
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }
}
