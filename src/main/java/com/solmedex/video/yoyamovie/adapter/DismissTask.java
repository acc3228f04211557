package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;

/**
 * Dismisses the loading dialog opened by a SceneImageClickListener tap.
 */
class DismissTask implements Runnable {

    final SceneImageClickListener owner;
    final Dialog dialog;

    DismissTask(SceneImageClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void run() {
        dialog.dismiss();
    }
}
