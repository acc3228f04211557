package com.solmedex.video.yoyamovie.util;

import android.widget.Toast;

class SaveFailedDismiss implements Runnable {
    final SaveDownloadTask owner;

    SaveFailedDismiss(SaveDownloadTask context) {
        owner = context;
    }

    @Override
    public void run() {
        owner.owner.dialog.dismiss();
        Toast.makeText(owner.owner.activity, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
