package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class LoadDesignTask implements Runnable {
    final LoadDesignCallback callback;

    LoadDesignTask(LoadDesignCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Closes the loading dialog before loadDesign runs, then hides the action list.
        callback.dialog.dismiss();
        callback.activity.stage.loadDesign(callback.designFile);
        callback.activity.llyActionList.setVisibility(View.GONE);
    }
}
