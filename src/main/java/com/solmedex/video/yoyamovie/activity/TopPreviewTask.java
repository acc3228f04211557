package com.solmedex.video.yoyamovie.activity;

import com.tendcloud.tenddata.TCAgent;

/**
 * Runs on the UI thread after a capture: refreshes views, saves the design with true, unlike
 * SaveFinishTask's false, then logs a TCAgent event.
 */
class TopPreviewTask implements Runnable {
    final TopPreviewCallback callback;

    TopPreviewTask(TopPreviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.refreshViews();
        callback.activity.stage.saveDesign(true);
        TCAgent.onEvent(callback.activity, "创作模块顶部预览按钮点击", "");
    }
}
