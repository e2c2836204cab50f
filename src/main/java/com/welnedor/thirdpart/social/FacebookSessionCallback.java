/*
 * Forwards every Facebook session status change to the owning FacebookAuthorizer's
 * onSessionStateChanged, passing the state and exception but not the session.
 */
package com.welnedor.thirdpart.social;

import com.facebook.Session;
import com.facebook.SessionState;

final class FacebookSessionCallback implements Session.StatusCallback {
    final FacebookAuthorizer owner;

    FacebookSessionCallback(final FacebookAuthorizer shareFacebook) {
        this.owner = shareFacebook;
    }

    @Override
    public final void call(final Session session, final SessionState state, final Exception exception) {
        this.owner.onSessionStateChanged(state, exception);
    }
}
