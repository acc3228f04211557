/*
 * Failure path for SaveDownloadTask on the UI thread: it dismisses the progress dialog and shows a
 * save-failed toast, and does not attempt an install.
 */
package com.solmedex.video.yoyamovie.util;

import android.widget.Toast;

class SaveFailedDismiss implements Runnable {
    final SaveDownloadTask task;

    SaveFailedDismiss(SaveDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.dialog.dismiss();
        Toast.makeText(task.callback.activity, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
