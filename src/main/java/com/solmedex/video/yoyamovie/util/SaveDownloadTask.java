package com.solmedex.video.yoyamovie.util;

import com.solmedex.video.yoyamovie.jsonbean.DownloadApiRespBean;

class SaveDownloadTask implements Runnable {
    final SaveDownloadOwner owner;
    final DownloadApiRespBean bean;

    SaveDownloadTask(SaveDownloadOwner owner, DownloadApiRespBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        try {
            StorageUtil.writeBytes(owner.filePath, bean.getData());
            owner.activity.runOnUiThread(new DownloadSuccessToast(this));
        } catch (Exception ioe) {
            owner.activity.runOnUiThread(new SaveFailedDismiss(this));
        }
    }
}
