/*
 * Runnable that reports finished OAuth to the Twitter sharer's callback with channel value 2; the
 * posting threads check the callback for null before queuing it.
 */
package com.welnedor.thirdpart.social;

import com.welnedor.thirdpart.social.auth.SocialAction;

final class TwitterCompleteNotifyRunnable
  implements Runnable
{
  final TwitterSharer sharer;

  TwitterCompleteNotifyRunnable(TwitterSharer twitterSharer)
  {
    sharer = twitterSharer;
  }

  @Override
  public final void run()
  {
    sharer.callback.onResult(2, SocialAction.OAUTH);
  }
}
