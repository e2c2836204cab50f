// Stand-in for Google Play services' PlusClient (sign-in service, not served): connecting
// succeeds when the Google+ app is installed and the run has signed in (signedIn); with the app
// but no sign-in it fails with a sign-in resolution, without the app it fails for good. Listeners
// are called on the main looper, and isConnected() holds from the moment onConnected is delivered.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient {
    /** Whether the device account has signed in to Google+; a run or test sets it. */
    public static volatile boolean signedIn = true;
    private final Context context;
    private GooglePlayServicesClient.ConnectionCallbacks callbacks;
    private GooglePlayServicesClient.OnConnectionFailedListener failedListener;
    private boolean connected;

    PlusClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks, GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public static class Builder {
        private final Context context;
        private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
        private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;

        public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks, GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
            this.context = context;
            this.callbacks = callbacks;
            this.failedListener = failedListener;
        }

        public Builder setScopes(String... scopes) {
            return this;
        }

        public PlusClient build() {
            return new PlusClient(context, callbacks, failedListener);
        }
    }

    public void connect() {
        boolean installed;
        try {
            context.getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final ConnectionResult failure = !installed ? new ConnectionResult(ConnectionResult.SERVICE_MISSING, null)
                : signedIn ? null : new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
                        new Intent("com.google.android.gms.common.account.CHOOSE_ACCOUNT"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = failure == null;
                if (failure == null && callbacks != null) {
                    callbacks.onConnected();
                } else if (failure != null && failedListener != null) {
                    failedListener.onConnectionFailed(failure);
                }
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        if (connected && callbacks != null) {
            callbacks.onDisconnected();
        }
        connected = false;
    }

    public void unregisterConnectionCallbacks(GooglePlayServicesClient.ConnectionCallbacks callbacks) {
        if (this.callbacks == callbacks) {
            this.callbacks = null;
        }
    }

    public void unregisterConnectionFailedListener(GooglePlayServicesClient.OnConnectionFailedListener listener) {
        if (this.failedListener == listener) {
            this.failedListener = null;
        }
    }
}
