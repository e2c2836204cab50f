// Stand-in for Google Play services' GooglePlayServicesClient listener types (sign-in service,
// not served), with the members the app implements.
package com.google.android.gms.common;

public interface GooglePlayServicesClient {
    interface ConnectionCallbacks {
        void onConnected();

        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
