// Stand-in for the Facebook SDK 3.x WebDialog feed dialog (sign-in service, not served): showing
// the dialog posts its parameters to the stand-in wall (FEED) while the session is open, and
// reports the new post id, or an error, to the listener on the main looper.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.Session;

import java.util.ArrayList;
import java.util.List;

public class WebDialog extends Dialog {
    public static final List<Bundle> FEED = new ArrayList<Bundle>();
    private final Session session;
    private final Bundle params;
    private OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    WebDialog(Context context, Session session, Bundle params) {
        super(context);
        this.session = session;
        this.params = params;
    }

    @Override
    public void show() {
        super.show();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Closes at once, without loading a page or waiting for the user, so the listener
                // never sees a cancel; the SDK's feed dialog shows a web form and reports a cancel
                // to the listener as an error.
                dismiss();
                if (session == null || !session.isOpened()) {
                    listener.onComplete(null, new FacebookException("session not open"));
                    return;
                }
                Bundle values = new Bundle();
                synchronized (FEED) {
                    FEED.add(params);
                    values.putString("post_id", "feed_" + FEED.size());
                }
                listener.onComplete(values, null);
            }
        });
    }

    public static class FeedDialogBuilder {
        private final Context context;
        private final Session session;
        private final Bundle params;
        private OnCompleteListener listener;

        public FeedDialogBuilder(Context context, Session session, Bundle params) {
            this.context = context;
            this.session = session;
            this.params = params;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            WebDialog dialog = new WebDialog(context, session, params);
            dialog.listener = listener;
            return dialog;
        }
    }
}
