// Stand-in for the Facebook SDK 3.x Graph Response (sign-in service, not served).
package com.facebook;

import java.net.HttpURLConnection;
import java.net.URL;

public class Response {
    private final HttpURLConnection connection;
    private final FacebookException error;

    Response(final int code, String error) {
        this.error = error == null ? null : new FacebookException(error);
        HttpURLConnection conn = null;
        try {
            conn = new HttpURLConnection(new URL("http://127.0.0.1/")) {
                @Override
                public int getResponseCode() {
                    return code;
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return false;
                }

                @Override
                public void connect() {
                }
            };
        } catch (java.net.MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        this.connection = conn;
    }

    /**
     * This connection never connects and only reports the code it was given, where the SDK returns
     * the connection the request went over (null when cached).
     */
    public HttpURLConnection getConnection() {
        return connection;
    }

    public FacebookException getError() {
        return error;
    }
}
