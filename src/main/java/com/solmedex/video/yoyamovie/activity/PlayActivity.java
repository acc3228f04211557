/*
 * Opens a web page in a WebView and passes the stored login session along as a query string.
 * onCreate builds that string from three "login" preferences first. initWebView then wires the
 * exit button, configures the WebView and loads the address from the intent's "id" extra. Each
 * pause reloads the page.
 */
package com.solmedex.video.yoyamovie.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.util.AppLogger;

@SuppressLint("JavascriptInterface")
public class PlayActivity extends android.support.v7.app.AppCompatActivity {

    private WebView webView;
    private LinearLayout exitLayout;
    private String cookies;
    private Handler handler = new Handler();

    private void initWebView() {
        webView = (WebView) findViewById(R.id.wv_play);
        exitLayout = (LinearLayout) findViewById(R.id.lly_exit_play);
        exitLayout.setOnClickListener(new PlayBackClickListener(this));
        WebSettings settings = webView.getSettings();
        // Overview mode with a wide viewport lays the page out at its own viewport width, then
        // zooms out to fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new PlayWebViewClient(this));
        // The "id" extra is used as the whole address, with "?" and the cookie query appended; if
        // the extra is missing, the address starts with "null?".
        webView.loadUrl(getIntent().getStringExtra("id") + "?" + cookies);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // Produces "_SESSIONID_COOKIE_NAME=a&SSO_COOKIE=b&ck_ClientId=c"; a missing key leaves its
        // value empty, giving "_SESSIONID_COOKIE_NAME=&SSO_COOKIE=&ck_ClientId=".
        cookies = "_SESSIONID_COOKIE_NAME=" + getSharedPreferences("login", MODE_PRIVATE).getString("_SESSIONID_COOKIE_NAME", "")
                + "&SSO_COOKIE=" + getSharedPreferences("login", MODE_PRIVATE).getString("SSO_COOKIE", "")
                + "&ck_ClientId=" + getSharedPreferences("login", MODE_PRIVATE).getString("ck_ClientId", "");
        AppLogger.logDebug(getSharedPreferences("login", MODE_PRIVATE).getString("psw", ""));
        // cookies must be filled before this call, because loadUrl reads the field; called
        // earlier, the address would end in "?null".
        initWebView();
    }

    @Override
    protected void onPause() {
        // The reload runs on every pause, before the superclass call, so the page is requested
        // again each time the activity leaves the foreground.
        webView.reload();
        super.onPause();
    }
}
