/*
 * Turns the login HTTP response into a LoginStatus and acts on it for LoginActivity. parseResponse
 * decodes the body, and the library then calls onSuccess or onFailure, which hand off to
 * onLoginSuccess or onLoginFailure. On an accepted login the session values are stored through
 * accountHelper, the next screen is chosen from the activity's extraData, and the activity closes.
 * A rejected login shows the sign-in error dialog instead, and every path ends by enabling
 * btnSignIn again.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.SignInErrorDialogFactory;
import com.solmedex.video.yoyamovie.handler.JsonUtils;
import com.solmedex.video.yoyamovie.jsonbean.LoginStatus;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.TimeFormat;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

class LoginResponseHandler extends BaseJsonHttpResponseHandler<LoginStatus> {
    final LoginActivity activity;

    LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Parses the body with JsonUtils into LoginStatus; isFailure is not consulted, so failed
     * responses are parsed the same way.
     */
    protected LoginStatus decodeLoginStatus(String rawJsonData, boolean isFailure) {
        return JsonUtils.fromJson(rawJsonData, LoginStatus.class);
    }

    public void onLoginSuccess(int statusCode, Header[] headers, String rawJsonData, LoginStatus status) {
        // The raw body carries session cookies, so only the status code is logged
        AppLogger.logDebug("-----login : " + statusCode);
        // Needs both an HTTP 200 and a parsed body; if either is missing, the only effect is
        // re-enabling the button at the end.
        if (statusCode == 200 && status != null) {

            // The body's own code is checked separately from the HTTP status, so an HTTP 200 whose
            // code is not 200 goes to the error dialog branch.
            if (status.code == 200 ) {
                // Stores the client id, both cookie values, user_id and user_code under the login
                // group; this reads status.data.sso_info, so an accepted body has to carry both
                // data and sso_info.
                Map<String, String> params = new HashMap();
                params.put("ck_ClientId", activity.appId);
                params.put("SSO_COOKIE", status.data.sso_info.SSO_COOKIE);
                params.put("_SESSIONID_COOKIE_NAME", status.data.sso_info.SESSIONID_COOKIE_NAME);
                params.put("user_id", status.data.user_id);
                params.put("user_code", status.data.user_code);
                activity.accountHelper.savePreferences("login", params);

                Intent backIntent = new Intent();

                // MineMovies broadcasts the finish-home action, which LogoutReceiver answers by
                // finishing HomeActivity, then opens a new HomeActivity with select set to 2;
                // Create starts a movie; OtherInfo opens OtherActivity with dir_user_id taken from
                // this activity's user_id extra.
                if ("MineMovies".equals(activity.extraData)) {
                    backIntent.setAction("com.solmedex.video.yoyamovie.FINISH_HOME_ACTION");
                    activity.sendBroadcast(backIntent);

                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("select", 2);
                    activity.startActivity(intent);
                } else if ("Create".equals(activity.extraData)) {
                    // The new movie's name is the current time in the yyyy-MM-dd_HH:mm:ss pattern.
                    final String movieName = TimeFormat.formatNow("yyyy-MM-dd_HH:mm:ss");
                    activity.createMovie(movieName);
                } else if ("OtherInfo".equals(activity.extraData)) {

                    Intent intent = new Intent(activity, OtherActivity.class);
                    intent.putExtra("dir_user_id", activity.getIntent().getStringExtra("user_id"));
                    activity.startActivity(intent);
                }

                // Runs after every accepted login, including when extraData matches none of the
                // three values, so the login screen always closes.
                activity.finish();
            } else {
                // A message containing the limit phrase gets the text about too many wrong
                // passwords, asking to sign in tomorrow; any other rejection gets the wrong
                // account or password text.
                if (status.msg.contains("限制次数")) {
                    SignInErrorDialogFactory f = new SignInErrorDialogFactory();
                    Dialog dialog = f.show(activity);
                    TextView tvError = (TextView) dialog.findViewById(R.id.tv_signInErr_msg);
                    tvError.setText("密码错误超过次数限制\n请明天登录");
                } else {
                    SignInErrorDialogFactory f = new SignInErrorDialogFactory();
                    Dialog dialog = f.show(activity);
                    TextView tvError = (TextView) dialog.findViewById(R.id.tv_signInErr_msg);
                    tvError.setText("账号或密码错误");
                }

            }
            // status.data is checked because rejected bodies also reach this line.
            AppLogger.logDebug(" ==" + status.msg + " ++ " + (status.data == null ? "" : status.data.user_id) + "++" + status.code);
        }
        // Reached on every path through this method, including a null status or a non-200 HTTP
        // code, so the button is never left disabled.
        activity.btnSignIn.setEnabled(true);
    }

    /**
     * Any transport or parse failure shows the network error text in the same dialog and then
     * enables the sign-in button again.
     */
    public void onLoginFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, LoginStatus status) {
        // 请求失败回调
        AppLogger.logDebug("---fail : " + statusCode);
        SignInErrorDialogFactory f = new SignInErrorDialogFactory();
        Dialog dialog = f.show(activity);
        TextView tvError = (TextView) dialog.findViewById(R.id.tv_signInErr_msg);
        tvError.setText("网络连接错误");
        activity.btnSignIn.setEnabled(true);
    }

    @Override
    protected LoginStatus parseResponse(String rawJsonData, boolean isFailure) {
        return decodeLoginStatus(rawJsonData, isFailure);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, LoginStatus loginStatus) {
        onLoginFailure(statusCode, headers, throwable, rawJsonData, loginStatus);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonData, LoginStatus loginStatus) {
        onLoginSuccess(statusCode, headers, rawJsonData, loginStatus);
    }


}
