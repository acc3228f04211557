/*
 * Waits for the stage's capture to finish, then posts SaveFinishTask to the UI thread to continue
 * the save begun by SaveClickListener.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.gdx.ShotCallback;

class SaveCallback implements ShotCallback {
    final SaveClickListener host;

    SaveCallback(SaveClickListener host) {
        this.host = host;
    }

    @Override
    public void onCaptureStart() {

    }

    @Override
    public void onCaptureDone() {
        host.activity.runOnUiThread(new SaveFinishTask(this));
    }
}
