package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.dialog.TipsDialogListener;
import com.solmedex.video.yoyamovie.handler.ApiClient;

class SettingLogoutDialogListener implements TipsDialogListener {
    final SettingActivity activity;

    SettingLogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    /**
     * Local logout runs first, so it never waits on or depends on the server reply.
     */
    @Override
    public void onConfirm() {
        activity.logout();
        ApiClient.logout(activity, new SettingLogoutCallback(this));
    }
}
