/*
 * Middle link of the rename chain. When the rename returns code 200, it uploads the local
 * cover.png to the stored icon URL and hands off to HomeUploadCallback. Other codes refresh the
 * views and show the message as a toast.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.handler.ResultCallback;

import java.io.File;

class IconUploadCallback extends ResultCallback<String> {
  final DesignUploadCallback parentCallback;
  final String iconUrl;

  IconUploadCallback(DesignUploadCallback parentCallback, String iconUrl) {
    this.parentCallback = parentCallback;
    this.iconUrl = iconUrl;
  }

  @Override
  public void onResult(int code, String msg, String previewUrl) {
    if (code == 200) {
      File coverFile = new File(ScreenShotter.artifactDir + "/shot/cover.png");
      ApiClient.uploadCover(parentCallback.owner.activity, coverFile, iconUrl,
              new HomeUploadCallback(this));
    } else {
      parentCallback.activity.refreshViews();
      Toast.makeText(parentCallback.owner.activity, msg, Toast.LENGTH_SHORT).show();
    }
  }

}
