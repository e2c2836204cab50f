/*
 * Background thread that posts a Twitter status with the given text and attaches the photo file as
 * media. It judges success from the returned status text, then queues the dialog dismissal and
 * shows a success or failure toast.
 */
package com.welnedor.thirdpart.social;

import android.text.TextUtils;

import com.welnedor.thirdpart.ShareStrings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import twitter4j.Status;
import twitter4j.StatusUpdate;

final class TwitterPostStatusThread extends Thread
{
  private final String photoPath;
  private final String text;
  final TwitterSharer sharer;

  TwitterPostStatusThread(TwitterSharer twitterSharer, String text, String path)
  {
    super();
    sharer = twitterSharer;
    this.text = text;
    photoPath = path;
  }

  @Override
  public final void run()
  {
    super.run();
    String message;
    FileInputStream photoStream = null;
    try
    {
      StatusUpdate update = new StatusUpdate(this.text);
      photoStream = new FileInputStream(new File(photoPath));
      // The stream stays open through the upload and is closed in finally.
      update.setMedia("pic", photoStream);
      Status status = sharer.twitter.updateStatus(update);
      String result = status.getText();
      // Success means the returned text starts with "http" or with the sent text: for text "Hi", a
      // returned status beginning "Hi" passes. With empty text, only a result starting with "http"
      // counts.
      if ((result.startsWith("http")) || ((!TextUtils.isEmpty(text)) && (result.startsWith(text))))
        message = sharer.activity.getString(ShareStrings.POST_SUCCESS);
      else
        message = sharer.activity.getString(ShareStrings.POST_FAILED);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any failure, including a missing photo file, gives the failure message.
      message = sharer.activity.getString(ShareStrings.POST_FAILED);
    }
    finally
    {
      if (photoStream != null)
      {
        try
        {
          // A close error is ignored because the result message is already decided.
          photoStream.close();
        }
        catch (IOException ignored)
        {
        }
      }
    }
    // Both calls go through TwitterSharer.runIfAlive, so they run on the handler's thread in queue
    // order.
    sharer.runIfAlive(sharer.activity, sharer.dismissDialogTask);
    sharer.showToast(sharer.activity, message);
  }
}
