/*
 * Turns the result of the Facebook feed dialog into a toast for the user.
 */
package com.welnedor.thirdpart.social;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.widget.WebDialog;
import com.welnedor.thirdpart.ShareStrings;

final class FeedCompleteListener implements WebDialog.OnCompleteListener {
    final FeedPostRunnable owner;

    FeedCompleteListener(final FeedPostRunnable feedPostRunnable) {
        this.owner = feedPostRunnable;
    }

    @Override
    public final void onComplete(final Bundle values, final FacebookException error) {
        String message = null;
        // A post counts as shared only when there is no error and the returned bundle carries a
        // post_id; a bundle without post_id also shows the failure text.
        if (error == null) {
            final String postId = values.getString("post_id");
            if (postId != null) {
                message = this.owner.owner.activity.getString(ShareStrings.shareSucceeded);
            } else {
                message = this.owner.owner.activity.getString(ShareStrings.shareFailed);
            }
        } else {
            message = this.owner.owner.activity.getString(ShareStrings.shareFailed);
        }
        this.owner.owner.showToast(this.owner.owner.activity, message);
    }
}
