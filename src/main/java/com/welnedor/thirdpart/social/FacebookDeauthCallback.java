/*
 * Handles the response to the Facebook permission-revocation request. It shows a success or
 * failure toast, dismisses the progress dialog, and reports DEAUTHORIZE or a cancellation to the
 * caller.
 */
package com.welnedor.thirdpart.social;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

final class FacebookDeauthCallback implements Request.Callback {
    final FacebookAuthorizer owner;
    private final ActionCallback callback;

    FacebookDeauthCallback(final FacebookAuthorizer shareFacebook, final ActionCallback callback) {
        this.owner = shareFacebook;
        this.callback = callback;
    }

    @Override
    public final void onCompleted(final Response response) {
        boolean success = false;
        String reason;
        try {
            // Success needs both HTTP 200 and no Graph error; any exception while reading the
            // response, such as a missing connection, counts as failure.
            if (response.getConnection().getResponseCode() == 200 && response.getError() == null) {
                reason = this.owner.activity.getString(ShareStrings.deauthorizeSucceeded);
                final Session session = Session.getActiveSession();
                if (session != null) {
                    // Clearing the token information ends the local session in addition to the
                    // revoked server-side permissions.
                    session.closeAndClearTokenInformation();
                }
                success = true;
            } else {
                reason = this.owner.activity.getString(ShareStrings.deauthorizeFailed);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reason = this.owner.activity.getString(ShareStrings.deauthorizeFailed);
        }
        this.owner.showToast(this.owner.activity, reason);
        this.owner.runIfAlive(this.owner.activity, this.owner.finishRunnable);
        // A null callback gets no report, but the toast and the dialog dismissal happen either
        // way.
        if (this.callback != null) {
            if (success) {
                this.callback.onResult(1, SocialAction.DEAUTHORIZE);
            } else {
                this.callback.onCancel();
            }
        }
    }
}
