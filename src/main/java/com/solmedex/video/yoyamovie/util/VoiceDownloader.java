/*
 * Makes sure a voice file exists locally before reporting success. The cache path comes from
 * hashing the remote path under StorageUtil.mp3Dir; an existing file succeeds at once, and
 * otherwise the download callback writes to that same path, so later calls find it.
 */
package com.solmedex.video.yoyamovie.util;

import android.app.Activity;

import com.solmedex.video.yoyamovie.handler.ApiClient;

import java.io.File;

/**
 * 声音下载器
 */
public class VoiceDownloader {

    /**
     * 下载声音文件
     */
    public static void downloadVoice(Activity activity,String voicePath, ImageLoadCallback callback) {
        String filePath =StorageUtil.mp3Dir+ "/"+ new FileNameHasher().hashToBase36(voicePath)+".mp3";
        File file = new File(filePath);
        // Existence alone counts as cached, and the file's contents are not checked.
        if(file.exists()){
            callback.onSuccess();
        }else{
            String netPath = "http://files.example/netinnet-zyk-pro"+voicePath;
            AppLogger.logDebug("声音URL--->  "+netPath);
            // filePath is passed in so that the saved file lands exactly where the exists check
            // looks.
            ApiClient.downloadFileSync(activity, netPath,
                    new VoiceDownloadCallback(filePath, callback, activity));
        }
    }


}
