/*
 * Handles the server's reply to a custom scene image upload from EditeActivity. On success it adds
 * the image to the shared ViewpageProvider.customSceneImages list and refreshes the custom scene
 * tab if the right panel is visible. It then builds a DesignSceneModel from the uploaded path,
 * passes it with the local file to onSceneExported, and prefetches the remote image to disk.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.solmedex.video.yoyamovie.base.ViewpageProvider;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus.CustomFileUploadInfo;
import com.solmedex.video.yoyamovie.models.CustomSceneImage;
import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;

class UploadSceneCallback extends ResultCallback<CustomFileUploadInfo> {
    final EditeActivity activity;
    final Dialog dialog;
    final File file;
    final Bitmap bitmap;

    UploadSceneCallback(EditeActivity activity, Dialog dialog, Bitmap bitmap,
                                       File file) {
        this.activity = activity;
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.file = file;
    }

    @Override
    public void onResult(int statusCode, String msg, CustomFileUploadInfo customFileUploadInfo) {
        // The dialog is dismissed first on every result; a failed upload then adds nothing.
        dialog.dismiss();
        if (statusCode == 200) {
            //上传成功到云端，将图片的地址添加到自定义场景数据源
            CustomSceneImage customSceneImage = new CustomSceneImage();
            customSceneImage.setBmp(bitmap);
            // The local path is built from the current scene name inside the scene image
            // directory; for example, the name abc gives imageSceneDir/abc.jpg.
            customSceneImage.setPath(StorageUtil.imageSceneDir + "/" + ViewpageProvider.currentScene + ".jpg");
            customSceneImage.setUrl(StringUtils.buildFileUrl(customFileUploadInfo.file_path));
            ViewpageProvider.customSceneImages.add(customSceneImage);

            if(activity.llyEditeRight.getVisibility()==View.VISIBLE){
                activity.runOnUiThread(new AddSceneRunnable(this));
            }
            DesignSceneModel sceneModel = new DesignSceneModel();
            // Reads back the entry just added, which is last in the list. The tenth
            // slash-separated part of its URL, up to its first dot, becomes both the id and the
            // name; for example, a part abc.jpg gives abc.
            String[] split = ViewpageProvider.customSceneImages.get(ViewpageProvider.customSceneImages.size() - 1).getUrl().split("/");
            sceneModel.sceneID = split[9].split("\\.")[0];
            sceneModel.sceneName = split[9].split("\\.")[0];
            sceneModel.file_path = customFileUploadInfo.file_path;
            sceneModel.thumbnail_path = customFileUploadInfo.file_path;
            activity.onSceneExported(sceneModel, file);

            // Prefetches base_url plus file_path to disk, with no completion callback.
            ImageCache.prefetchToDisk(activity, customFileUploadInfo.base_url + customFileUploadInfo.file_path, null);

        }
    }
}
