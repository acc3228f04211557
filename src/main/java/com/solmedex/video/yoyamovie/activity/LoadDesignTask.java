package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class LoadDesignTask implements Runnable {
    final LoadDesignCallback callback;

    LoadDesignTask(LoadDesignCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Closes the loading dialog before loadDidian runs, then hides the action list.
        callback.dialog.dismiss();
        callback.activity.stage.loadDidian(callback.designFile);
        callback.activity.llyActionList.setVisibility(View.GONE);
    }
}
