/*
 * handleUrl ignores every URL that does not start with REDIRECT_URL, and on the first one that
 * does it sets the result and finishes.
 */
package com.welnedor.thirdpart.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.welnedor.thirdpart.appinfo.AppMetaData;

/**
 * VK sign-in page in a WebView. When the page returns to the redirect URL, the token and user id
 * of its fragment are returned with RESULT_OK, an error fragment returns RESULT_CANCELED.
 */
public class VKAuthorizeActivity extends Activity {
    static final String REDIRECT_URL = "https://oauth.vk.com/blank.html";
    private WebView webView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.setContentView(this.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new VkAuthWebClient(this));
        // The system property vk.oauth.url can replace the authorize endpoint. The query asks for
        // wall and photos scopes and a token reply sent to REDIRECT_URL.
        final String url = System.getProperty("vk.oauth.url", "https://oauth.vk.com/authorize") + "?client_id="
                + Uri.encode(AppMetaData.getVkAppId(this)) + "&scope=wall,photos&display=touch&response_type=token&redirect_uri="
                + Uri.encode(REDIRECT_URL);
        this.webView.loadUrl(url);
    }

    final void handleUrl(final String url) {
        if (url == null || !url.startsWith(REDIRECT_URL)) {
            return;
        }
        // The reply sits in the URL fragment; putting REDIRECT_URL and "?" before it turns the
        // fragment into a query that getQueryParameter can read. E.g. fragment
        // access_token=abc&user_id=42 reads as that query.
        final Uri answer = Uri.parse(REDIRECT_URL + "?" + Uri.parse(url).getEncodedFragment());
        final String token = answer.getQueryParameter("access_token");
        // A fragment without access_token, such as an error reply, gives RESULT_CANCELED.
        if (token == null) {
            this.setResult(RESULT_CANCELED);
        } else {
            final Intent intent = new Intent();
            intent.putExtra("token", token);
            // user_id goes into the Intent as a long extra.
            intent.putExtra("user_id", Long.parseLong(answer.getQueryParameter("user_id")));
            this.setResult(RESULT_OK, intent);
        }
        this.finish();
    }
}
