/*
 * Twitter sharer built on twitter4j: it holds the client, the pending request token and the
 * callback, and does network work in helper threads that report back through Runnables posted to
 * its Handler. Authorization runs TwitterRequestTokenThread; the authorize activity then returns a
 * verifier to onActivityResult, which starts TwitterAccessTokenThread. Posting runs
 * TwitterPostStatusThread. runIfAlive is overridden to post to the Handler instead of checking the
 * activity.
 */
package com.welnedor.thirdpart.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.welnedor.thirdpart.AuthStore;
import com.welnedor.thirdpart.appinfo.AppMetaData;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;

public final class TwitterSharer extends ShareProvider
{
  ActionCallback callback;
  /**
   * One shared instance, so cancelTask and runIfAlive can remove queued copies of it.
   */
  Runnable dismissDialogTask = new TwitterDismissDialogRunnable(this);
  private Handler handler = new TwitterMessageHandler(this);
  RequestToken requestToken;
  private Runnable showDialogTask = new TwitterShowDialogRunnable(this);
  Twitter twitter;

  public TwitterSharer(Activity activity) {
    super(activity);
    initTwitter();
  }

  final void initTwitter() {
    // Builds a fresh client; the credentials array is used as consumer key at index 0 and consumer
    // secret at index 1.
    twitter = new TwitterFactory().getInstance();
    String[] credentials = new AppMetaData().getTwitterCredentials(activity);
    twitter.setOAuthConsumer(credentials[0], credentials[1]);
    // The access token is applied only when one is stored, so an unauthorized client can still
    // request a request token.
    if (AuthStore.hasTwitterToken(activity))
      twitter.setOAuthAccessToken(AuthStore.getTwitterToken(activity));
  }

  private void cancelTask(Runnable task)
  {
    // Removes only queued, not-yet-run copies; a task that is already running is unaffected.
    handler.removeCallbacks(task);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 2)
    {
      // -1 is RESULT_OK; the verifier extra from the authorize activity is exchanged off the UI
      // thread.
      if (resultCode == -1)
      {
        showDialog();
        String verifier = data.getStringExtra("verifier");
        new TwitterAccessTokenThread(this, verifier).start();
        return;
      }
      // On cancel or failure, the client and request token are discarded and rebuilt so the next
      // authorize starts from scratch.
      twitter.shutdown();
      twitter = null;
      requestToken = null;
      initTwitter();
    }
  }

  @Override
  public final void runIfAlive(Activity activity, Runnable task)
  {
    // The activity argument is ignored; removing a queued copy first keeps the same task from
    // being queued twice.
    cancelTask(task);
    handler.post(task);
  }

  @Override
  public final void authorize(ActionCallback callback)
  {
    this.callback = callback;
    showDialog();
    new TwitterRequestTokenThread(this).start();
  }

  @Override
  protected final void postContent(String photopath, String message)
  {
    // Removes a pending dismissal so it cannot hide the dialog that is about to be shown for this
    // post.
    cancelTask(dismissDialogTask);
    runIfAlive(activity, showDialogTask);
    new TwitterPostStatusThread(this, message, photopath).start();
  }

  @Override
  public final void deauthorize(ActionCallback callback)
  {
    // Order matters: the old client is shut down, the stored token is removed, the caller is told,
    // and initTwitter then builds a client with no access token.
    twitter.shutdown();
    activity.getSharedPreferences("thirdpart_setting", 0).edit().remove("twitter_secret").remove("twitter_token").commit();
    callback.onResult(2, SocialAction.DEAUTHORIZE);
    initTwitter();
  }

  @Override
  public final boolean isAuthorized()
  {
    return AuthStore.hasTwitterToken(activity);
  }
}
