/*
 * VK sharer: at construction it loads any saved token and user id into an Api client, and it runs
 * authorization through VKAuthorizeActivity with request code 3. Wall posts and deauthorization
 * are handed to worker threads that read api, userId and accessToken directly. api stays null
 * until a token exists, and share() only reaches postContent after isAuthorized passes.
 */
package com.welnedor.thirdpart.social;

import android.app.Activity;
import android.content.Intent;

import com.elvaza.kate.api.Api;
import com.welnedor.thirdpart.AuthStore;
import com.welnedor.thirdpart.activity.VKAuthorizeActivity;
import com.welnedor.thirdpart.appinfo.AppMetaData;
import com.welnedor.thirdpart.model.VkToken;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class VkSharer extends ShareProvider
{
  private ActionCallback callback;
  Api api;
  private String apiKey;
  Runnable dismissDialogTask = new VkDismissDialogRunnable(this);
  String accessToken;
  /**
   * Stays 0 until a saved token or an authorization result provides it.
   */
  long userId;

  public VkSharer(Activity activity) {
    super(activity);
    apiKey = new AppMetaData().getVkAppId(activity);
    if (AuthStore.hasVkToken(activity))
    {
      VkToken token = AuthStore.getVkToken(activity);
      api = new Api(token.getAccessToken(), apiKey);
      userId = token.getUserId();
      accessToken = token.getAccessToken();
    }
  }

  /**
   * Reads the whole stream as text in 1024-character chunks until read returns -1, using the
   * platform default charset. The input stream is closed in finally, even if a read throws.
   */
  static String readStream(InputStream inputStream) throws IOException
  {
    InputStreamReader in = new InputStreamReader(inputStream);
    StringWriter sw = new StringWriter();
    char[] buffer = new char[1024];
    int size;
    try
    {
      while ((size = in.read(buffer)) != -1)
        sw.write(buffer, 0, size);
    }
    finally
    {
      inputStream.close();
    }
    return sw.toString();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if ((requestCode == 3) && (resultCode == -1))
    {
      String token = data.getStringExtra("token");
      // A missing user_id extra gives 0.
      userId = data.getLongExtra("user_id", 0L);
      VkToken vkToken = new VkToken(token, userId);
      activity.getSharedPreferences("thirdpart_setting", 0).edit().putString("vk_token", vkToken.getAccessToken()).putLong("vk_id", vkToken.getUserId()).commit();
      // A new Api is built from the returned token so later posts use it.
      api = new Api(token, apiKey);
      // Runs only for request code 3 with RESULT_OK; cancelled authorization reports nothing.
      callback.onResult(3, SocialAction.OAUTH);
    }
  }

  @Override
  public final void authorize(ActionCallback callback)
  {
    this.callback = callback;
    Intent intent = new Intent();
    intent.setClass(activity, VKAuthorizeActivity.class);
    activity.startActivityForResult(intent, 3);
  }

  @Override
  protected final void postContent(String photopath, String message)
  {
    showDialog();
    new VkWallPostThread(this, message, photopath).start();
  }

  @Override
  public final void deauthorize(ActionCallback callback)
  {
    // Without a stored token or an api, nothing happens and the callback is never called.
    if ((AuthStore.hasVkToken(activity)) && (api != null))
    {
      showDialog();
      new VkUnregisterThread(this, callback).start();
    }
  }

  @Override
  public final boolean isAuthorized()
  {
    return AuthStore.hasVkToken(activity);
  }
}
