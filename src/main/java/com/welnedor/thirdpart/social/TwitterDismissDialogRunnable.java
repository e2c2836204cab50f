/*
 * Runnable that dismisses the Twitter sharer's progress dialog; the sharer keeps one instance so
 * queued copies can be removed by identity.
 */
package com.welnedor.thirdpart.social;

final class TwitterDismissDialogRunnable
  implements Runnable
{
  final TwitterSharer sharer;

  TwitterDismissDialogRunnable(TwitterSharer twitterSharer)
  {
    sharer = twitterSharer;
  }

  @Override
  public final void run()
  {
    sharer.dismissDialog();
  }
}
