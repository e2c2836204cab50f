// Stand-in for the Facebook Android SDK 3.x Session (a sign-in service, not served): opening a
// session "logs in" at once as the run decides through loginAccepted, caches the token with
// SharedPreferencesTokenCachingStrategy and reports the state on the main looper.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {
    /** The user's answer in the login screen this stand-in skips; a run or test sets it. */
    public static volatile boolean loginAccepted = true;
    private static Session activeSession;

    private final Context context;
    private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
    private SessionState state = SessionState.CREATED;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class OpenRequest {
        final Activity activity;
        StatusCallback callback;

        public OpenRequest(Activity activity) {
            this.activity = activity;
        }

        public OpenRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    Session(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    /**
     * Always sets and returns a new active session, even with allowLoginUI false and no cached
     * token, where the SDK returns null then and leaves the active session alone.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        Session session = new Session(activity);
        activeSession = session;
        session.open(callback, allowLoginUI);
        return session;
    }

    /**
     * Opens from any state, where the SDK throws UnsupportedOperationException on a session that
     * was already opened.
     */
    public void openForRead(OpenRequest request) {
        open(request.callback, true);
    }

    private void open(StatusCallback callback, boolean allowLoginUI) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        SharedPreferencesTokenCachingStrategy cache = new SharedPreferencesTokenCachingStrategy(context);
        Bundle cached = cache.load();
        boolean cachedValid = cached.getString(SharedPreferencesTokenCachingStrategy.TOKEN_KEY) != null
                && System.currentTimeMillis() <= cached.getLong(SharedPreferencesTokenCachingStrategy.EXPIRATION_KEY);
        state = SessionState.OPENING;
        if (cachedValid) {
            post(SessionState.OPENED, null);
        } else if (allowLoginUI && loginAccepted) {
            Bundle token = new Bundle();
            token.putString(SharedPreferencesTokenCachingStrategy.TOKEN_KEY, "fb-" + Long.toHexString(System.nanoTime()));
            token.putLong(SharedPreferencesTokenCachingStrategy.EXPIRATION_KEY, System.currentTimeMillis() + 60L * 24 * 3600 * 1000);
            cache.save(token);
            post(SessionState.OPENED, null);
        } else {
            post(SessionState.CLOSED_LOGIN_FAILED, new FacebookException("login cancelled"));
        }
    }

    private void post(final SessionState newState, final Exception exception) {
        state = newState;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (StatusCallback callback : new ArrayList<StatusCallback>(callbacks)) {
                    callback.call(Session.this, newState, exception);
                }
            }
        });
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public boolean isClosed() {
        return state == SessionState.CLOSED || state == SessionState.CLOSED_LOGIN_FAILED;
    }

    public void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }

    public void closeAndClearTokenInformation() {
        new SharedPreferencesTokenCachingStrategy(context).clear();
        post(SessionState.CLOSED, null);
    }
}
