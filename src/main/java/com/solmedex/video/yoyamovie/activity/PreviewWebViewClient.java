/*
 * Keeps link navigation inside the preview WebView: each requested URL is loaded into the same
 * view, and true is returned.
 */
package com.solmedex.video.yoyamovie.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PreviewWebViewClient extends WebViewClient {
    final PreviewActivity activity;

    PreviewWebViewClient(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        return true;
    }
}
