/*
 * Background thread that exchanges the saved request token and the verifier for a Twitter access
 * token, stores token and secret in preferences, and rebuilds the client. Completion or error
 * notices and the dialog dismissal are then posted through the sharer's handler.
 */
package com.welnedor.thirdpart.social;

import twitter4j.auth.AccessToken;

final class TwitterAccessTokenThread extends Thread
{
  private final String verifier;
  final TwitterSharer sharer;

  TwitterAccessTokenThread(TwitterSharer twitterSharer, String verifier)
  {
    super();
    sharer = twitterSharer;
    this.verifier = verifier;
  }

  @Override
  public final void run()
  {
    try
    {
      AccessToken access = sharer.twitter.getOAuthAccessToken(sharer.requestToken, this.verifier);
      sharer.activity.getSharedPreferences("thirdpart_setting", 0).edit().putString("twitter_token", access.getToken()).putString("twitter_secret", access.getTokenSecret()).commit();
      // The old client is shut down and initTwitter builds a new one for later calls.
      sharer.twitter.shutdown();
      sharer.initTwitter();
      if (sharer.callback != null)
        sharer.runIfAlive(sharer.activity, new TwitterCompleteNotifyRunnable(sharer));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      sharer.runIfAlive(sharer.activity, sharer.dismissDialogTask);
      if (sharer.callback != null)
        sharer.runIfAlive(sharer.activity, new TwitterErrorNotifyRunnable(sharer));
    }
    // Posted after both outcomes; after a failure it is posted twice, but TwitterSharer.runIfAlive
    // removes a queued copy before posting again.
    sharer.runIfAlive(sharer.activity, sharer.dismissDialogTask);
  }
}
