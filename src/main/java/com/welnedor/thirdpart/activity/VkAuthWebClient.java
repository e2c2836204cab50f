/*
 * Passes the URL of every page that starts loading in the VK sign-in WebView to the owning
 * activity's handleUrl, after the default WebViewClient handling.
 */
package com.welnedor.thirdpart.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class VkAuthWebClient extends WebViewClient {
    final VKAuthorizeActivity owner;

    VkAuthWebClient(final VKAuthorizeActivity vka) {
        this.owner = vka;
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.owner.handleUrl(url);
    }
}
