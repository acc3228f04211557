/*
 * Collects an account name and password, classifies the name as mobile, email or code, and sends a
 * login request through ApiClient that is handled by LoginResponseHandler. onCreate binds the
 * views and creates the UserPreferences helper. It then adds a watcher to the name field, creates
 * the app's image and audio subdirectories, and stores the caller's "data" extra. Once a request
 * is sent, the sign-in button is disabled.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.SignInErrorDialogFactory;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;
import com.solmedex.video.yoyamovie.util.UserPreferences;

public class LoginActivity extends Activity {

    @Bind(R.id.edt_name)
    EditText edtName;

    @Bind(R.id.edt_password)
    EditText edtPassword;

    @Bind(R.id.btn_sign_in)
    Button btnSignIn;

    @Bind(R.id.iv_login_clear)
    ImageView ivLoginClear;

    @Bind(R.id.rbtn_login_show_hide_psw)
    CheckBox rbtnLoginShowHidePsw;

    /**
     * userName, password and loginType are filled in by btnSignIn and read by doLogin, so doLogin
     * depends on btnSignIn running first.
     */
    private String userName;

    private String password;

    String appId;

    private String loginType;

    /**
     * Starts as "", but onCreate overwrites it with the "data" extra, which getStringExtra returns
     * as null when the caller set none.
     */
    String extraData = "";

    UserPreferences accountHelper;

    /**
     * 开始登陆准备工作
     */
    private void prepareResources() {
        edtName.addTextChangedListener(new LoginNameWatcher(this));
        StorageUtil.createAppSubDir("imgScene");
        StorageUtil.createAppSubDir("img");
        StorageUtil.createAppSubDir("mp3");
    }

    /**
     * 进行网络请求完成登录过程
     */
    void doLogin() {
        // appId is reassigned with the same literal on every call before the request is built.
        appId = "YOUR_APP_ID";
        ApiClient.login(this, userName, password, loginType, appId, new LoginResponseHandler(this));
    }

    public void createMovie(String movieName) {
        String directoryId = "dir_id";
        // Same request as HomeActivity.createMovie, but the result goes to
        // LoginMovieCreateCallback.
        ApiClient.createMovie(this, movieName, directoryId, new LoginMovieCreateCallback(this));
    }


    @OnClick(R.id.btn_sign_in)
    void btnSignIn() {
        // Trimming means input of only spaces becomes "" and is rejected below.
        userName = edtName.getText().toString().trim();
        password = edtPassword.getText().toString().trim();

        if (userName.equals("")
                || userName.equals(null)
                || password.equals("")
                || password.equals(null)) {
            SignInErrorDialogFactory factory = new SignInErrorDialogFactory();
            // The dialog is shown first, then its message view is looked up and filled with the
            // error text.
            View viewById = factory.show(this).findViewById(R.id.tv_signInErr_msg);
            ((TextView) viewById).setText("请输入账号或密码");
        } else {
            //根据账号类型进行登录
            if(StringUtils.isMobile(userName)){
                AppLogger.logError("===== mobile");
                loginType = "mobile";
            }else if(StringUtils.isEmail(userName)){
                AppLogger.logError("===== email");
                loginType = "email";
            }else{
                AppLogger.logError("===== code");
                loginType = "code";
            }
            doLogin();
            // Disabling the button after the request is sent stops a second tap from sending
            // another one.
            btnSignIn.setEnabled(false);
        }
    }

    @OnCheckedChanged(R.id.rbtn_login_show_hide_psw)
    void rbtnChanged(boolean isChecked) {
        if (isChecked) {
            //显示密码
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            //隐藏密码
            edtPassword.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        // Changing the transformation method changes how the text is drawn. The steps below put
        // the cursor back at the end of the password.
        edtPassword.postInvalidate();
        CharSequence text = edtPassword.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @OnClick(R.id.iv_login_clear)
    void clearName() {
        edtName.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        accountHelper = new UserPreferences(this);

        prepareResources();

        if (getIntent() != null) {
            extraData = getIntent().getStringExtra("data");
        }
    }


}
