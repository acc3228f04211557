/*
 * Runs on the UI thread after an update file has been saved. It closes the progress dialog, shows
 * a download-complete toast, and then passes the saved file to VersionUtils.installFile, reaching
 * all three through the task's callback.
 */
package com.solmedex.video.yoyamovie.util;

import android.widget.Toast;

class DownloadSuccessToast implements Runnable {
    final SaveDownloadTask task;

    DownloadSuccessToast(SaveDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.dialog.dismiss();
        Toast.makeText(task.callback.activity, "下载完成", Toast.LENGTH_SHORT).show();
        VersionUtils.installFile(task.callback.filePath, task.callback.activity);
    }
}
