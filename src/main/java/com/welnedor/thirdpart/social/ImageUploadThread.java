/*
 * Uploads the image at the authorizer's imagePath as a multipart POST and, when the server answers
 * with a picture URL, starts the Facebook feed dialog for it. It runs off the UI thread. The
 * outcome is either a FeedPostRunnable handed to runIfAlive or a failure toast, and the progress
 * dialog is dismissed at the end.
 */
package com.welnedor.thirdpart.social;

import android.text.TextUtils;

import com.nordetix.common.bitmap.HttpUtils;
import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.appinfo.StreamUtils;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

final class ImageUploadThread extends Thread {
    final FacebookAuthorizer owner;

    ImageUploadThread(final FacebookAuthorizer shareFacebook) {
        this.owner = shareFacebook;
    }

    @Override
    public final void run() {
        DefaultHttpClient client = null;
        try {
            final String imagePath = this.owner.imagePath;
            final BasicHttpParams params = new BasicHttpParams();
            // Both connecting and waiting for data time out after 10000 ms (10 s); a timeout
            // raises an exception that ends in the failure toast.
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            final HttpPost post = new HttpPost(HttpUtils.url("http://images.example/web/file/uploadImg.do"));
            final MultipartEntity entity = new MultipartEntity();
            final File file = new File(imagePath);
            entity.addPart("file", new FileBody(file));
            post.setEntity(entity);
            client = new DefaultHttpClient(params);
            final HttpResponse response = client.execute(post);
            // A non-200 status leaves content null, so the JSON parse below fails and the catch
            // shows the failure toast.
            final String content = (response.getStatusLine().getStatusCode() != 200) ? null : StreamUtils.readToString(response.getEntity().getContent());
            final JSONObject object = new JSONObject(content);
            // getString throws if the response has no url key, and an empty url gets the same
            // failure toast.
            final String url = object.getString("url");
            if (!TextUtils.isEmpty(url)) {
                this.owner.runIfAlive(this.owner.activity, new FeedPostRunnable(this.owner, url, this.owner.description));
            } else {
                this.owner.showToast(this.owner.activity, this.owner.activity.getString(ShareStrings.shareFailed));
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.showToast(this.owner.activity, this.owner.activity.getString(ShareStrings.shareFailed));
        } finally {
            if (client != null) {
                // Shutting down the connection manager releases the connection on both the success
                // and the failure path.
                client.getConnectionManager().shutdown();
            }
        }
        // Runs after success and failure alike, so the dialog shown before the upload goes away in
        // either case.
        this.owner.runIfAlive(this.owner.activity, this.owner.finishRunnable);
    }
}
