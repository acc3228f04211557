/*
 * Finishes a deferred save on the UI thread: refreshes views, then asks for a movie name when the
 * intent has no design_file, or saves the existing design with false.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.util.StringUtils;

class SaveFinishTask implements Runnable {
    final SaveCallback callback;

    SaveFinishTask(SaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.host.activity.refreshViews();
        if (StringUtils.isEmpty(callback.host.activity.getIntent().getStringExtra("design_file"))) {
            callback.host.activity.showMovieNameDialog();
        } else {
            callback.host.activity.stage.saveDesign(false);
        }
    }
}
