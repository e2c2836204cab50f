/*
 * Keeps the Twitter sign-in flow inside the WebView and ends the sign-in activity as soon as a
 * page carrying an oauth_verifier starts loading. The verifier is returned to the caller as the
 * "verifier" extra with result -1 (RESULT_OK).
 */
package com.welnedor.thirdpart.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TwitterAuthWebClient extends WebViewClient {
    final TwitterAuthorizeActivity owner;

    TwitterAuthWebClient(final TwitterAuthorizeActivity ac) {
        this.owner = ac;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Every link is loaded in this same WebView, so each redirect passes through
        // onPageStarted.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        // Checked when a page starts, before the callback page loads; URLs without the parameter
        // load normally.
        if (url.contains("oauth_verifier")) {
            // The verifier is the oauth_verifier query parameter, or the part after the last ':' for an opaque URL
            final Uri parsed = Uri.parse(url);
            final String verifier = (!parsed.isOpaque()) ? parsed.getQueryParameter("oauth_verifier") : url.substring(url.lastIndexOf(":") + 1);
            final Intent intent = new Intent();
            intent.putExtra("verifier", verifier);
            this.owner.setResult(-1, intent);
            this.owner.finish();
        }
    }
}
