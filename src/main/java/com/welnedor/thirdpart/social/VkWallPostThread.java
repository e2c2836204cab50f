/*
 * Worker thread that posts a photo to the user's VK wall in three steps: it gets an upload URL,
 * uploads the file there as multipart, then saves the uploaded photo and creates a wall post that
 * attaches it with the text. Any failure along the way ends in a failure toast, and the dialog
 * dismissal is always queued at the end.
 */
package com.welnedor.thirdpart.social;

import android.text.TextUtils;

import com.elvaza.kate.api.Photo;
import com.welnedor.thirdpart.ShareStrings;

import java.io.File;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

final class VkWallPostThread extends Thread
{
  private final String photoPath;
  private final String text;
  final VkSharer sharer;

  VkWallPostThread(VkSharer sharer, String text, String path)
  {
    super();
    this.sharer = sharer;
    this.text = text;
    photoPath = path;
  }

  @Override
  public final void run()
  {
    super.run();
    HttpClient httpClient = null;
    try
    {
      String message = text;
      // Asks VK for the wall upload address for this user.
      String uploadUrl = sharer.api.photosGetWallUploadServer(sharer.userId, null);
      httpClient = new DefaultHttpClient();
      HttpPost post = new HttpPost(uploadUrl);
      MultipartEntity requestEntity = new MultipartEntity();
      File file = new File(photoPath);
      ContentBody contentPart = new FileBody(file);
      // The file is sent as the multipart part named "photo".
      requestEntity.addPart("photo", contentPart);
      post.setEntity(requestEntity);
      HttpResponse response = httpClient.execute(post);
      String serverResponse = null;
      // A non-200 status leaves serverResponse null, which leads to the failure toast below.
      if (response.getStatusLine().getStatusCode() == 200)
        serverResponse = VkSharer.readStream(response.getEntity().getContent());
      if (!TextUtils.isEmpty(serverResponse))
      {
        JSONObject jsonResponse = new JSONObject(serverResponse);
        // The upload reply must carry hash, server and photo; getString throws JSONException when
        // one is missing, which the catch turns into a failure toast.
        String hash = jsonResponse.getString("hash");
        String server = jsonResponse.getString("server");
        String photo = jsonResponse.getString("photo");
        // Only the first saved photo is used.
        Photo savedPhoto = (Photo)sharer.api.saveWallPhoto(server, photo, hash, sharer.userId, null).get(0);
        // The attachment id has the form photo<owner>_<pid>: owner 42 and pid 7 give "photo42_7".
        String attachmentString = "photo" + savedPhoto.owner_id + "_" + savedPhoto.pid;
        ArrayList attachments = new ArrayList();
        attachments.add(attachmentString);
        // Null text becomes an empty message, so the post carries only the photo.
        if (message == null)
          message = "";
        sharer.api.createWallPost(sharer.userId, message, attachments, null, false, false, false, null, null, null, null, null);
        sharer.showToast(sharer.activity, sharer.activity.getString(ShareStrings.POST_SUCCESS));
      }
      else
      {
        sharer.showToast(sharer.activity, sharer.activity.getString(ShareStrings.POST_FAILED));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      sharer.showToast(sharer.activity, sharer.activity.getString(ShareStrings.POST_FAILED));
    }
    finally
    {
      // Shutting down the connection manager releases the connection on success and failure alike.
      if (httpClient != null)
        httpClient.getConnectionManager().shutdown();
    }
    sharer.runIfAlive(sharer.activity, sharer.dismissDialogTask);
  }
}
