/*
 * Opens a Facebook feed dialog for the active session, prefilled with the post text, the app name
 * and the uploaded picture's URL. It hands the dialog's outcome to FeedCompleteListener.
 */
package com.welnedor.thirdpart.social;

import android.os.Bundle;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.welnedor.thirdpart.ShareStrings;

final class FeedPostRunnable implements Runnable {
    final FacebookAuthorizer owner;
    /**
     * The URL returned by the image upload, not a local file path.
     */
    private String pictureUrl;
    private String description;

    public FeedPostRunnable(final FacebookAuthorizer shareFacebook, final String url, final String description) {
        this.owner = shareFacebook;
        this.pictureUrl = url;
        this.description = description;
    }

    @Override
    public final void run() {
        final Bundle params = new Bundle();
        params.putString("description", this.description);
        params.putString("name", this.owner.activity.getString(ShareStrings.appName));
        params.putString("picture", this.pictureUrl);
        new WebDialog.FeedDialogBuilder(this.owner.activity, Session.getActiveSession(), params).setOnCompleteListener(new FeedCompleteListener(this)).build().show();
    }
}
