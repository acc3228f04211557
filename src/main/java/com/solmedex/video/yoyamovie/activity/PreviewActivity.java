/*
 * Previews a movie in a WebView and lets the user save it. onCreate binds the views, builds a
 * login query string from the "login" preferences and loads a player page for the intent's "id"
 * extra. Tapping save behaves in one of two ways. With no design filename in the intent, it asks
 * for a name, and saveMovie sends a rename request for that id. Otherwise it reports success and
 * closes both this screen and the editor activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.EditTextDialog;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.StringUtils;

public class PreviewActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.lly_exit_pre) LinearLayout llyExitpre;
    @Bind(R.id.tv_save) TextView tvSave;
    @Bind(R.id.wv_play) WebView mWebView;

    private String cookies;

    void saveMovie(String movieName) {
        // The id comes from the intent's "id" extra; PreviewSaveCallback receives this activity.
        ApiClient.renameMovie(this,getIntent().getStringExtra("id"),movieName,new PreviewSaveCallback(this));
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        mWebView.setWebViewClient(new PreviewWebViewClient(this));
        // The address is a fixed prefix, "play-", the id, ".html?" and the cookie query. An id of
        // 42 gives a page named play-42.html with the login values after the question mark.
        mWebView.loadUrl("http://player.example/play-" + getIntent().getStringExtra("id") + ".html?" + cookies );
    }

    private void showNameDialog() {
        // The dialog asks for the movie name and starts with empty text; PreviewNameInputListener,
        // built with this activity, gets the input.
        EditTextDialog dialog = new EditTextDialog(this,"电影名称","",new PreviewNameInputListener(this));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Binding comes before initWebView because that method reads the bound mWebView. cookies
        // is filled before it too, since the page address is built from it.
        ButterKnife.bind(this);
        cookies = "_SESSIONID_COOKIE_NAME=" + getSharedPreferences("login", MODE_PRIVATE).getString("_SESSIONID_COOKIE_NAME", "")
                + "&SSO_COOKIE=" + getSharedPreferences("login", MODE_PRIVATE).getString("SSO_COOKIE", "")
                + "&ck_ClientId=" + getSharedPreferences("login", MODE_PRIVATE).getString("ck_ClientId", "");
        AppLogger.logDebug(getSharedPreferences("login", MODE_PRIVATE).getString("psw", ""));
        initWebView();
    }

    @Override
    protected void onPause() {
        mWebView.reload();
        super.onPause();
    }

    @OnClick(R.id.lly_exit_pre) void setLlyExitPre(){ finish(); }

    @OnClick(R.id.tv_save) void setTvSave(){
//        保存电影
        if(StringUtils.isEmpty(getIntent().getStringExtra("designFilename"))){
            showNameDialog();
        }else {
            Toast.makeText(PreviewActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
            finish();
            // EditeActivity.instance is a static reference that must be set here; if it is null,
            // the call throws a NullPointerException after this activity has already begun
            // finishing.
            EditeActivity.instance.finish();
        }
    }
}
