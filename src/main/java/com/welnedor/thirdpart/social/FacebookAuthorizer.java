/*
 * Authorizes, deauthorizes and posts to Facebook through the SDK's active Session. authorize and
 * postContent record a pending action and open the session; FacebookSessionCallback routes the
 * OPENED state back to onSessionStateChanged, which runs that action once. A wall post uploads the
 * image on ImageUploadThread, which then shows a feed dialog through FeedPostRunnable. deauthorize
 * sends a DELETE to me/permissions that FacebookDeauthCallback handles, and the host activity must
 * forward resume, pause, onActivityResult and releaseSession to the UiLifecycleHelper.
 */
package com.welnedor.thirdpart.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.welnedor.thirdpart.AuthStore;
import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

public final class FacebookAuthorizer extends ShareProvider {
    private UiLifecycleHelper lifecycleHelper;
    private Session.StatusCallback sessionCallback;
    /**
     * Dismisses the progress dialog; it runs after the upload thread or the deauthorization
     * request finishes.
     */
    Runnable finishRunnable;
    private AuthAction pendingAction;
    /**
     * description and imagePath are written by postContent and read later by ImageUploadThread on
     * another thread.
     */
    String description;
    String imagePath;
    private ActionCallback callback;

    public FacebookAuthorizer(final Activity ac) {
        super(ac);
        this.pendingAction = AuthAction.NONE;
        this.sessionCallback = new FacebookSessionCallback(this);
        this.finishRunnable = new FacebookRetryRunnable(this);
        this.lifecycleHelper = new UiLifecycleHelper(ac, this.sessionCallback);
        // With a still-valid cached token the session is reopened at once; pendingAction is NONE,
        // so this opening triggers no action.
        if (AuthStore.isFacebookTokenValid(ac)) {
            this.openFacebookSession();
        }
    }

    private void openFacebookSession() {
        final Session session = Session.getActiveSession();
        // A missing, already opened or closed session is replaced by a new active one with login
        // UI allowed, while a session that is created but not yet opened is opened for reading in
        // place.
        if (session == null || session.isOpened() || session.isClosed()) {
            Session.openActiveSession(this.activity, true, this.sessionCallback);
        } else {
            session.openForRead(new Session.OpenRequest(this.activity).setCallback(this.sessionCallback));
        }
    }

    public final void resume() {
        this.lifecycleHelper.onResume();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        this.lifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    public final void initLifecycle(final Bundle savedInstanceState) {
        this.lifecycleHelper.onCreate(savedInstanceState);
    }

    // Runs the action that was waiting for the session to open
    protected final void onSessionStateChanged(final SessionState sessionState, final Exception exception) {
        if (exception == null && sessionState == SessionState.OPENED) {
            final AuthAction action = this.pendingAction;
            // Reset before acting so that a repeated OPENED callback does not run the same action
            // twice.
            this.pendingAction = AuthAction.NONE;
            switch (action) {
                case AUTHORIZE:
                    if (this.callback != null) {
                        this.callback.onResult(1, SocialAction.OAUTH);
                        // Cleared so that the caller is notified at most once per authorize call.
                        this.callback = null;
                    }
                    break;
                case WALL_POST:
                    try {
                        this.showDialog();
                        // The dialog shown here is dismissed through finishRunnable when the
                        // upload thread ends.
                        new ImageUploadThread(this).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.dismissDialog();
                        this.showToast(this.activity, this.activity.getString(ShareStrings.shareFailed));
                    }
                    break;
            }
        }
    }

    @Override
    public final void authorize(final ActionCallback callback) {
        this.callback = callback;
        this.pendingAction = AuthAction.AUTHORIZE;
        this.openFacebookSession();
    }

    @Override
    protected final void postContent(final String imgPath, final String description) {
        this.description = description;
        this.imagePath = imgPath;
        this.pendingAction = AuthAction.WALL_POST;
        this.openFacebookSession();
    }

    public final void pause() {
        this.lifecycleHelper.onPause();
    }

    @Override
    public final void deauthorize(final ActionCallback callback) {
        // The dialog stays up until FacebookDeauthCallback runs finishRunnable.
        this.showDialog();
        final Request request = new Request(Session.getActiveSession(), "me/permissions");
        request.setHttpMethod(HttpMethod.DELETE);
        request.setCallback(new FacebookDeauthCallback(this, callback));
        request.executeAsync();
    }

    public final void releaseSession() {
        this.lifecycleHelper.onDestroy();
        Session.getActiveSession().removeCallback(this.sessionCallback);
    }

    @Override
    public final boolean isAuthorized() {
        return AuthStore.isFacebookTokenValid(this.activity);
    }

    @Override
    public final void release() {
        super.release();
        this.releaseSession();
    }
}
