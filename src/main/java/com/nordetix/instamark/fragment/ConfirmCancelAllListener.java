/*
 * Positive button of the cancel-all dialog: it cancels through the fragment's downloader, then its
 * download queue, then the fragment's pending-download handling.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class ConfirmCancelAllListener implements DialogInterface.OnClickListener
{
  final WatermarkUndownloadFragment owner;

  ConfirmCancelAllListener(WatermarkUndownloadFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onClick(DialogInterface unused, int unused2)
  {
    owner.downloader.cancelAll();
    owner.downloadQueue.cancelAll();
    owner.cancelPendingDownloads();
  }
}
