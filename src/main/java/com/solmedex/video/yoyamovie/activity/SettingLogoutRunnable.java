/*
 * Clears the stored login preferences, then hands the broadcast, dialog dismissal and finish to
 * the UI thread. This order means the session data is gone before the logout broadcast goes out.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;

class SettingLogoutRunnable implements Runnable {
    final Dialog dialog;
    final SettingActivity activity;

    SettingLogoutRunnable(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.userPreferences.clearPreferences("login");
        activity.runOnUiThread(new SettingLogoutBroadcastRunnable(this));
    }
}
