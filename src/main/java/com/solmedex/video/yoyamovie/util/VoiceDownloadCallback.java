/*
 * Handles the result of a voice download started by VoiceDownloader. On code 200 it writes the
 * bytes to filePath and then calls the ImageLoadCallback's onSuccess; any other code, or a failed
 * write, calls onFailure and shows a toast. Progress is only logged.
 */
package com.solmedex.video.yoyamovie.util;

import android.app.Activity;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ProgressCallback;
import com.solmedex.video.yoyamovie.jsonbean.DownloadApiRespBean;

final class VoiceDownloadCallback extends ProgressCallback<DownloadApiRespBean> {
    final String filePath;
    final ImageLoadCallback callback;
    final Activity activity;

    VoiceDownloadCallback(final String filePath, final ImageLoadCallback callback, final Activity activity) {
        this.filePath = filePath;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, String msg, DownloadApiRespBean data) {
        AppLogger.logDebug("下载声音文件--->  "+data.getCode()+data.getMsg()+data.getData());
        // Only 200 counts as success; every other code takes the failure branch.
        if (resultCode == 200) {
            try {
                StorageUtil.writeBytes(filePath, data.getData());
                callback.onSuccess();
            } catch (Exception ioe) {
                // The callback is told of the failure first, and the toast is then posted to the
                // UI thread through SaveFailedToast.
                callback.onFailure();
                activity.runOnUiThread(new SaveFailedToast(this));
            }
        } else {
            callback.onFailure();
            Toast.makeText(activity, "加载声音文件失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgress(int resultCode, String msg, DownloadApiRespBean data, long rangeLoaded, long totalBytes) {
        // Progress values are only logged and are not passed on to the caller.
        AppLogger.logDebug("已下载->" + rangeLoaded + "   byte；总共->" + totalBytes);
    }
}
