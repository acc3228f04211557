/*
 * Turns the stage's capture-start signal into a design load by posting LoadDesignTask with the
 * dialog and design file held here; capture completion is not handled.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;

import com.solmedex.video.yoyamovie.gdx.ShotCallback;

class LoadDesignCallback implements ShotCallback {
    final EditeActivity activity;
    final Dialog dialog;
    final String designFile;

    LoadDesignCallback(EditeActivity activity, Dialog dialog, String designFile) {
        this.activity = activity;
        this.dialog = dialog;
        this.designFile = designFile;
    }

    @Override
    public void onCaptureStart() {
        // runOnUiThread runs the task at once on the UI thread, otherwise queues it there.
        activity.runOnUiThread(new LoadDesignTask(this));
    }

    @Override
    public void onCaptureDone() {

    }
}
