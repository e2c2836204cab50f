/*
 * Handler that TwitterSharer creates on its constructing thread's Looper; it ignores messages and
 * is used only to run posted Runnables.
 */
package com.welnedor.thirdpart.social;

import android.os.Handler;
import android.os.Message;

final class TwitterMessageHandler extends Handler
{
  final TwitterSharer sharer;

  TwitterMessageHandler(TwitterSharer twitterSharer)
  {
    super();
    sharer = twitterSharer;
  }

  @Override
  public final void handleMessage(Message msg)
  {
  }
}
