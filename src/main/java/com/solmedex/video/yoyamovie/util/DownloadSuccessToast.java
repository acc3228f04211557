package com.solmedex.video.yoyamovie.util;

import android.widget.Toast;

class DownloadSuccessToast implements Runnable {
    final SaveDownloadTask owner;

    DownloadSuccessToast(SaveDownloadTask context) {
        owner = context;
    }

    @Override
    public void run() {
        owner.owner.dialog.dismiss();
        Toast.makeText(owner.owner.activity, "下载完成", Toast.LENGTH_SHORT).show();
        VersionUtils.installFile(owner.owner.filePath, owner.owner.activity);
    }
}
