/*
 * Posted to the UI thread by VoiceDownloadCallback when writing a voice file fails, and shows the
 * error toast on that callback's activity.
 */
package com.solmedex.video.yoyamovie.util;

import android.widget.Toast;

class SaveFailedToast implements Runnable {
    final VoiceDownloadCallback owner;

    SaveFailedToast(VoiceDownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, "保存声音文件失败", Toast.LENGTH_SHORT).show();
    }
}
