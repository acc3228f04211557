/*
 * When the progress dialog is cancelled, this writes "cancel" into the first slot of the shared
 * one-element array that EditClickListener also hands to DesignLoadCallback.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final EditClickListener listener;
    final String[] cancelFlag;

    CancelListener(EditClickListener listener, String[] cancelFlag) {
        this.listener = listener;
        this.cancelFlag = cancelFlag;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancelFlag[0] = "cancel";
    }
}
