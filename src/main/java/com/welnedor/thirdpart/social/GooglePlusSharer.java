/*
 * Shares a JPEG photo with optional text to Google+ through the Play Services Plus client, and
 * records authorization in shared preferences. Every request goes through performAction, which
 * stores the action as pending and, when the client is not connected, starts a connection instead
 * of acting. onConnected then resumes the pending action, while onConnectionFailed either launches
 * a resolution activity (OAuth only) or shows an error. The connecting flag keeps connect() from
 * calling the client again while an attempt is already under way. A resolution returns through
 * onActivityResult with request code 9000, which reconnects on RESULT_OK.
 */
package com.welnedor.thirdpart.social;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusShare;
import com.welnedor.thirdpart.AuthStore;
import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

import java.io.File;

public final class GooglePlusSharer
  extends ShareProvider
  implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener
{
  /**
   * OAuth scopes given to the client builder; the client asks for all three when it connects.
   */
  private static final String[] scopes = { "https://www.googleapis.com/auth/plus.login", "https://www.googleapis.com/auth/plus.me", "https://www.googleapis.com/auth/plus.moments.write" };
  private ActionCallback callback;
  /**
   * Set when a connection attempt starts and cleared by either connection callback; connect()
   * reads it so it does not start a second attempt.
   */
  private boolean connecting = false;
  private PlusClient plusClient;
  private String photoPath;
  /**
   * Action waiting for a connection; onConnected and onConnectionFailed read it to decide what to
   * resume or report.
   */
  private SocialAction pendingAction;
  private String text;
  
  public GooglePlusSharer(Activity activity)
  {
    super(activity);
    PlusClient.Builder builder = new PlusClient.Builder(activity.getApplicationContext(), this, this);
    builder.setScopes(scopes);
    plusClient = builder.build();
    // A previously authorized user gets an immediate background connection, so a later share may
    // find the client already connected.
    if (AuthStore.isGooglePlusAuthorized(activity))
    {
      connecting = true;
      plusClient.connect();
    }
  }

  private void sharePhoto()
  {
    // The photo is sent through the share intent with request code 1, which onActivityResult does
    // not handle, so the share screen's result is not reported.
    dismissDialog();
    PlusShare.Builder builder = new PlusShare.Builder(activity).setType("image/jpeg");
    // Null or empty text leaves the post with only the photo.
    if (!TextUtils.isEmpty(text))
      builder.setText(text);
    activity.startActivityForResult(builder.setStream(Uri.fromFile(new File(photoPath))).getIntent(), 1);
  }

  /**
   * The action is stored before the connection check so the connection callbacks can pick it up; a
   * null action clears it and does nothing else.
   */
  private synchronized void performAction(SocialAction action)
  {
    pendingAction = action;
    if (action != null)
    {
      // Returns after starting a connection; the action itself runs later from onConnected.
      if (!plusClient.isConnected())
      {
        connect();
        return;
      }
      
      switch (action)
      {
        case OAUTH:
          markAuthorized();
          return;
          
        case WALLPOST:
          sharePhoto();
          return;
          
        // Nothing to do here; deauthorize() clears the preference directly.
        case DEAUTHORIZE:
          return;
      }
    }
  }

  private void connect()
  {
    // The dialog is shown even when an attempt is already running; a connection callback dismisses
    // it.
    showDialog();
    if (!connecting)
    {
      plusClient.connect();
    }
  }

  private void showConnectionError()
  {
    dismissDialog();
    showToast(activity, activity.getString(ShareStrings.CONNECTION_ERROR));
  }

  private void markAuthorized()
  {
    dismissDialog();
    // commit() writes synchronously, so the flag is stored before the callback reports the result.
    activity.getSharedPreferences("thirdpart_setting", 0).edit().putBoolean("google_plus_authorized", true).commit();
    if (callback != null)
      callback.onResult(5, SocialAction.OAUTH);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode)
    {
      // Matches the code passed to startResolutionForResult; -1 is RESULT_OK, and reconnecting
      // with pendingAction still OAUTH lets onConnected finish authorization.
      case 9000:
        if (resultCode == -1)
          connect();
        else
          Toast.makeText(activity, ShareStrings.CANCELLED, Toast.LENGTH_SHORT).show();
        break;
    }
  }

  @Override
  public final void authorize(ActionCallback callback)
  {
    // Kept so markAuthorized can report success from either the direct path or onConnected.
    this.callback = callback;
    showDialog();
    performAction(SocialAction.OAUTH);
  }

  @Override
  protected final void postContent(String photoPath, String text)
  {
    this.photoPath = photoPath;
    this.text = text;
    performAction(SocialAction.WALLPOST);
  }

  @Override
  public final void deauthorize(ActionCallback callback)
  {
    activity.getSharedPreferences("thirdpart_setting", 0).edit().remove("google_plus_authorized").commit();
    callback.onResult(5, SocialAction.DEAUTHORIZE);
  }

  @Override
  public final boolean isAuthorized()
  {
    return AuthStore.isGooglePlusAuthorized(activity);
  }

  @Override
  public final void release()
  {
    super.release();
    // Callbacks are unregistered before disconnecting, because super.release() has already set
    // activity to null and a late callback would use it.
    plusClient.unregisterConnectionCallbacks(this);
    plusClient.unregisterConnectionFailedListener(this);
    plusClient.disconnect();
  }

  @Override
  public final void onConnected()
  {
    connecting = false;
    if (pendingAction == SocialAction.OAUTH)
      markAuthorized();
    else if (pendingAction == SocialAction.WALLPOST)
      sharePhoto();
  }

  @Override
  public final void onDisconnected()
  {
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result)
  {
    // Clearing the flag lets a later connect() try again.
    connecting = false;
    if (pendingAction == SocialAction.OAUTH)
    {
      // Only OAuth attempts offer the user a resolution; a failed wall post just shows the
      // connection error.
      if (result.hasResolution())
        try
        {
          dismissDialog();
          result.startResolutionForResult(activity, 9000);
        }
        catch (IntentSender.SendIntentException e)
        {
          e.printStackTrace();
          dismissDialog();
          showToast(activity, activity.getString(ShareStrings.CANCELLED));
        }
      else
        showConnectionError();
    }
    else if (pendingAction == SocialAction.WALLPOST)
      showConnectionError();
  }
}
