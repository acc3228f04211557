/*
 * Result callback for the server logout request. onResult does nothing, so the reply, including a
 * failure, has no effect.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.handler.ResultCallback;

class SettingLogoutCallback extends ResultCallback<String> {
    final SettingLogoutDialogListener owner;

    SettingLogoutCallback(SettingLogoutDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String message, String data) {
    }
}
