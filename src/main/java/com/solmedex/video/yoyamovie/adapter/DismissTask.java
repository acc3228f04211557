package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;

/**
 * Dismisses the loading dialog opened by a SceneImageClickListener tap.
 */
class DismissTask implements Runnable {

    final SceneImageClickListener owner;
    final Dialog dialog;

    DismissTask(SceneImageClickListener sceneclicklistener2, Dialog dialog1) {
        owner = sceneclicklistener2;
        dialog = dialog1;
    }

    public void run() {
        dialog.dismiss();
    }
}
