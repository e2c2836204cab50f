/*
 * Runnable that reports a failed Twitter authorization step by calling the sharer's callback
 * onCancel on the handler's thread.
 */
package com.welnedor.thirdpart.social;

final class TwitterErrorNotifyRunnable
  implements Runnable
{
  final TwitterSharer sharer;

  TwitterErrorNotifyRunnable(TwitterSharer twitterSharer)
  {
    sharer = twitterSharer;
  }

  @Override
  public final void run()
  {
    sharer.callback.onCancel();
  }
}
