/*
 * Runnable that shows a short toast with the stored message on the stored activity, letting
 * ShareProvider.showToast display messages from worker threads via the UI thread.
 */
package com.welnedor.thirdpart.social;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable
  implements Runnable
{
  private final Activity activity;
  private final String message;
  final ShareProvider owner;

  ToastRunnable(ShareProvider shareProvider, Activity activity, String message)
  {
    owner = shareProvider;
    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void run()
  {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }
}
