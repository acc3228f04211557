/*
 * Tips-dialog listener whose confirm and cancel both do nothing; it only holds a WifiWarningTask
 * reference.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.dialog.TipsDialogListener;

class WifiWarningDialogListener implements TipsDialogListener {
    final WifiWarningTask host;

    WifiWarningDialogListener(WifiWarningTask host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
