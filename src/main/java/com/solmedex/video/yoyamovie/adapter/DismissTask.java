package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;

/**
 * Dismisses the loading dialog opened by a SceneClickListener2 tap.
 */
class DismissTask implements Runnable {

    final SceneClickListener2 owner;
    final Dialog dialog;

    DismissTask(SceneClickListener2 sceneclicklistener2, Dialog dialog1) {
        owner = sceneclicklistener2;
        dialog = dialog1;
    }

    public void run() {
        dialog.dismiss();
    }
}
