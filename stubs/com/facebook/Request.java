// Stand-in for the Facebook SDK 3.x Graph Request (sign-in service, not served): a request
// succeeds (HTTP 200) while its session is open, and is refused (401) otherwise; the callback runs
// on the main looper.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

public class Request {
    private final Session session;
    private final String graphPath;
    private HttpMethod method = HttpMethod.GET;
    private Callback callback;

    public interface Callback {
        void onCompleted(Response response);
    }

    public Request(Session session, String graphPath) {
        this.session = session;
        this.graphPath = graphPath;
    }

    public void setHttpMethod(HttpMethod method) {
        this.method = method;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void executeAsync() {
        final boolean open = session != null && session.isOpened() && graphPath != null;
        final Response response = new Response(open ? 200 : 401, open ? null : "session not open");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }
}
