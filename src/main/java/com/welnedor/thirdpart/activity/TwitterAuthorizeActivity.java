/*
 * Hosts a full-screen WebView that opens the URL given as the launching intent's data, and lets
 * TwitterAuthWebClient finish the activity with the verifier.
 */
package com.welnedor.thirdpart.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class TwitterAuthorizeActivity extends Activity {
    private WebView webView;

    public TwitterAuthorizeActivity() {
    }

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.setContentView(this.webView);
        // The launching intent must carry a data URI, which is the authorization page to open.
        final String path = this.getIntent().getData().toString();
        this.webView.setWebViewClient(new TwitterAuthWebClient(this));
        this.webView.loadUrl(path);
    }
}
