/*
 * Runs on the UI thread after the login preferences are cleared: it sends the LOGOUT_ACTION
 * broadcast, dismisses the dialog, and then finishes the settings screen.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;

class SettingLogoutBroadcastRunnable implements Runnable {
    final SettingLogoutRunnable owner;

    SettingLogoutBroadcastRunnable(SettingLogoutRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.setAction("com.solmedex.video.yoyamovie.LOGOUT_ACTION");
        owner.activity.sendBroadcast(intent);
        owner.dialog.dismiss();
        owner.activity.finish();
    }
}
