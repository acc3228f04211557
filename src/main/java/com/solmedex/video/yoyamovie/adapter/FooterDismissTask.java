/*
 * Closes the given dialog when run; FooterSceneClickListener posts it through runOnUiThread after
 * handing off the selected scene.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;

class FooterDismissTask implements Runnable {
    final FooterSceneClickListener owner;
    final Dialog dialog;
    FooterDismissTask(FooterSceneClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
