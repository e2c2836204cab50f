/*
 * Background thread that fetches an OAuth request token and stores it on the sharer for the later
 * access-token exchange. It then opens TwitterAuthorizeActivity with the authorization URL under
 * request code 2, which TwitterSharer.onActivityResult handles.
 */
package com.welnedor.thirdpart.social;

import android.content.Intent;
import android.net.Uri;

import com.welnedor.thirdpart.activity.TwitterAuthorizeActivity;

final class TwitterRequestTokenThread extends Thread
{
  final TwitterSharer sharer;

  TwitterRequestTokenThread(TwitterSharer twitterSharer)
  {
    sharer = twitterSharer;
  }

  @Override
  public final void run()
  {
    try
    {
      // Stored before the activity starts because TwitterAccessTokenThread later needs this same
      // token with the verifier.
      sharer.requestToken = sharer.twitter.getOAuthRequestToken();
      String url = sharer.requestToken.getAuthorizationURL() + "&force_login=true";
      Intent intent = new Intent(sharer.activity, TwitterAuthorizeActivity.class);
      intent.setData(Uri.parse(url));
      sharer.activity.startActivityForResult(intent, 2);
      sharer.runIfAlive(sharer.activity, sharer.dismissDialogTask);
    }
    catch (Exception e)
    {
      // On failure the dialog is dismissed and, if a callback exists, onCancel is queued.
      e.printStackTrace();
      sharer.runIfAlive(sharer.activity, sharer.dismissDialogTask);
      if (sharer.callback != null)
        sharer.runIfAlive(sharer.activity, new TwitterErrorNotifyRunnable(sharer));
    }
  }
}
