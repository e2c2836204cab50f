/*
 * Runnable that shows the Twitter sharer's progress dialog; postContent queues it through the
 * handler so it runs in order with the other dialog tasks.
 */
package com.welnedor.thirdpart.social;

final class TwitterShowDialogRunnable
  implements Runnable
{
  final TwitterSharer sharer;

  TwitterShowDialogRunnable(TwitterSharer twitterSharer)
  {
    sharer = twitterSharer;
  }

  @Override
  public final void run()
  {
    sharer.showDialog();
  }
}
