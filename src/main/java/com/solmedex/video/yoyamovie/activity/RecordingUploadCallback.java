/*
 * Handles the upload result of a recording. The OK button is enabled again in every case. On
 * success, the local file is renamed after the server's file name and the edit screen's element is
 * updated; on failure, a toast is shown.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus;
import com.solmedex.video.yoyamovie.util.FileNameHasher;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;

class RecordingUploadCallback extends ResultCallback<CustomFileUploadStatus.CustomFileUploadInfo> {
    final RecordingActivity activity;

    RecordingUploadCallback(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, CustomFileUploadStatus.CustomFileUploadInfo data) {
        activity.imgvOk.setEnabled(true);
        if (code == 200) {
            // Only the last path part of the server's file_path is kept and used both for the
            // local name and for the element update.
            String remoteFileName = StringUtils.getFileName(data.file_path);
            // The recording is moved into StorageUtil.mp3Dir, named with the base-36 hash of the
            // remote file name plus ".mp3".
            activity.recordFile.renameTo(new File(StorageUtil.mp3Dir + "/" + (new
                    FileNameHasher().hashToBase36(remoteFileName)) + ".mp3"));
            // Goes through the static EditeActivity.instance, so that screen must exist when this
            // reply arrives.
            EditeActivity.instance.updateElement(remoteFileName, activity.durationMs, activity
                    .actionId);
            activity.finish();
        } else {
            Toast.makeText(activity, "录音文件上传失败！请稍后再试。", Toast.LENGTH_SHORT).show();
        }
    }
}
