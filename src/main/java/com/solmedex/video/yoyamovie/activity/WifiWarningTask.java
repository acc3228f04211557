/*
 * Runnable that shows a non-cancelable tips dialog asking whether to keep using mobile data, wired
 * to a WifiWarningDialogListener.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.dialog.TipsDialog;

class WifiWarningTask implements Runnable {

    final NetworkStateHandler owner;

    WifiWarningTask(NetworkStateHandler owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        TipsDialog dialog = new TipsDialog(owner.activity, "温馨提示", "当前为无WIFI状态，是否继续使用数据流量", new WifiWarningDialogListener(this));
        dialog.setCancelable(false);
        dialog.show();
    }
}
