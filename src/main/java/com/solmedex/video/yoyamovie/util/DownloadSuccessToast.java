package com.solmedex.video.yoyamovie.util;

import android.widget.Toast;

class DownloadSuccessToast implements Runnable {
    final SaveDownloadTask task;

    DownloadSuccessToast(SaveDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.dialog.dismiss();
        Toast.makeText(task.owner.activity, "下载完成", Toast.LENGTH_SHORT).show();
        VersionUtils.installFile(task.owner.filePath, task.owner.activity);
    }
}
