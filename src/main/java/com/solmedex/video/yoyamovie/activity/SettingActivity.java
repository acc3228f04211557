/*
 * Settings screen with four buttons and a red-dot image. On create it checks for an update
 * silently. Clicks close the screen, check again with a spinner, open AboutActivity or ask to
 * confirm logout. Logout goes through a TipsDialog with SettingLogoutDialogListener. logout builds
 * a progress dialog and runs SettingLogoutRunnable on a new thread. Update replies go to
 * CheckUpdateCallback with the dialog, the version code and the loading flag.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.dialog.TipsDialog;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.util.UserPreferences;
import com.solmedex.video.yoyamovie.util.VersionUtils;

public class SettingActivity extends Activity{

    @Bind(R.id.ll_back)
    LinearLayout llBtnBack;
    @Bind(R.id.ll_btn_about_us)
    LinearLayout llBtnAboutUs;
    @Bind(R.id.ll_btn_logout)
    LinearLayout llBtnLogout;
    @Bind(R.id.ll_btn_update)
    LinearLayout llBtnUpdate;
    @Bind(R.id.iv_red_point)
    ImageView ivRedPoint;

    UserPreferences userPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Must follow setContentView, since binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);

        userPreferences = new UserPreferences(this);

        // false keeps this first check silent: the spinner is created but not shown.
        checkUpdate(false);
    }

    /**
     * These four ids match the binder's four listeners; a click on any other view falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.ll_back, R.id.ll_btn_about_us, R.id.ll_btn_logout, R.id.ll_btn_update})
    void onClick(View btnView) {
        switch (btnView.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_btn_update:
                // true shows the spinner while this check runs.
                checkUpdate(true);
                break;
            case R.id.ll_btn_about_us:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.ll_btn_logout:
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog(){
        String title = "温馨提示";
        String message = "确定要退出吗？";
        TipsDialog dialog = new TipsDialog(this, title, message, new SettingLogoutDialogListener(this));
        dialog.show();
    }

    /**
     * Package-visible and final, so other classes in this package can call it.
     */
    final void logout(){
        // Created but not shown here; the dialog is handed to SettingLogoutRunnable, which runs on
        // its own thread.
        Dialog progressDialog = DialogFactory.createProgressDialog(SettingActivity.this, "退出中");

        new Thread(new SettingLogoutRunnable(this, progressDialog)).start();
    }

    /**
     * hasLoading decides whether the spinner is shown, and the same flag goes to
     * CheckUpdateCallback with the dialog.
     */
    private void checkUpdate(final boolean hasLoading){
        final int versionCode = VersionUtils.getVersionCode(this);
        final Dialog progressDialog = DialogFactory.createProgressDialog(this, "检查中");

        if (hasLoading){
            progressDialog.show();
        }

        ApiClient.checkUpdate(this, "yoya", versionCode, new CheckUpdateCallback(this, progressDialog, versionCode, hasLoading));
    }

}
