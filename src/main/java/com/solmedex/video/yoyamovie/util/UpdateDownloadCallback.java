/*
 * Handles the result of the update download. On code 200 it passes the data to SaveDownloadTask on
 * a new thread. On any other code it closes the progress dialog and shows a failure toast.
 * Progress reports only go to the debug log.
 */
package com.solmedex.video.yoyamovie.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ProgressCallback;
import com.solmedex.video.yoyamovie.jsonbean.DownloadApiRespBean;

/**
 * Receives the downloaded update and saves it to filePath on a worker thread (SaveDownloadTask);
 * dialog is the download progress dialog.
 */
final class UpdateDownloadCallback extends ProgressCallback<DownloadApiRespBean> {
    final String filePath;
    final Dialog dialog;
    final Activity activity;

    UpdateDownloadCallback(String filePath, Dialog dialog, Activity activity) {
        this.filePath = filePath;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, String msg, DownloadApiRespBean data) {
        // The dialog stays open on success; SaveDownloadTask receives this callback, so it can
        // reach filePath, dialog and activity.
        if (resultCode == 200) {
            new Thread(new SaveDownloadTask(this, data)).start();
        } else {
            dialog.dismiss();
            Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgress(int resultCode, String msg, DownloadApiRespBean data, long rangeLoaded, long totalBytes) {
        AppLogger.logDebug("已下载->" + rangeLoaded + "   byte；总共->" + totalBytes);
    }
}
