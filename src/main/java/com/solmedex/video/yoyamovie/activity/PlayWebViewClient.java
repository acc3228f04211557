/*
 * Keeps link navigation inside the play screen's WebView: each requested URL is loaded into the
 * same view, and true is returned.
 */
package com.solmedex.video.yoyamovie.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PlayWebViewClient extends WebViewClient {
    final PlayActivity activity;

    PlayWebViewClient(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        return true;
    }
}
