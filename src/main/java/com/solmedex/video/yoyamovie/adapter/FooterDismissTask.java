package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;

/**
 * Dismisses the loading dialog shown by a FooterSceneClickListener tap.
 */
class FooterDismissTask implements Runnable {
    final FooterSceneClickListener owner;
    final Dialog dialog;
    FooterDismissTask(FooterSceneClickListener clicklistener, Dialog d) {
        owner = clicklistener;
        dialog = d;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
