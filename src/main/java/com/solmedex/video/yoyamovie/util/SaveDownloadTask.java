/*
 * Background step that writes downloaded update bytes to the callback's file path. It then posts
 * DownloadSuccessToast or SaveFailedDismiss to the activity's UI thread, depending on whether the
 * write threw.
 */
package com.solmedex.video.yoyamovie.util;

import com.solmedex.video.yoyamovie.jsonbean.DownloadApiRespBean;

class SaveDownloadTask implements Runnable {
    final UpdateDownloadCallback callback;
    final DownloadApiRespBean bean;

    SaveDownloadTask(UpdateDownloadCallback callback, DownloadApiRespBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        try {
            StorageUtil.writeBytes(callback.filePath, bean.getData());
            callback.activity.runOnUiThread(new DownloadSuccessToast(this));
        } catch (Exception ioe) {
            // Any exception takes this path, so the progress dialog is dismissed in both outcomes.
            callback.activity.runOnUiThread(new SaveFailedDismiss(this));
        }
    }
}
