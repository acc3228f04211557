/*
 * After the stage finishes a capture, posts TopPreviewTask to the UI thread to refresh views and
 * save for preview; capture start is ignored.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.gdx.ShotCallback;

class TopPreviewCallback implements ShotCallback {
    final EditeActivity activity;

    TopPreviewCallback(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureStart() {

    }

    @Override
    public void onCaptureDone() {
        activity.runOnUiThread(new TopPreviewTask(this));
    }
}
