package com.solmedex.video.yoyamovie.util;

import android.widget.Toast;

class SaveFailedDismiss implements Runnable {
    final SaveDownloadTask task;

    SaveFailedDismiss(SaveDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.dialog.dismiss();
        Toast.makeText(task.owner.activity, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
