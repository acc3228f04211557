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
     * The server is told first, while the session is still stored (the local logout clears it on
     * another thread); the local logout never waits on or depends on the server reply.
     */
    @Override
    public void onConfirm() {
        ApiClient.logout(activity, new SettingLogoutCallback(this));
        activity.logout();
    }
}
