/*
 * Last link of the rename chain; it reaches the owner screen through two parent links. The views
 * are refreshed first, whatever the code. On code 200 it evicts the cached icon image for the icon
 * URL, finishes the current activity and starts HomeActivity with a "select" extra of 2. Any other
 * code only shows a toast.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.content.Intent;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.activity.HomeActivity;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus.CustomFileUploadInfo;
import com.solmedex.video.yoyamovie.util.ImageCache;

class HomeUploadCallback extends ResultCallback<CustomFileUploadInfo> {
  final IconUploadCallback parentCallback;

  HomeUploadCallback(IconUploadCallback parentCallback) {
    this.parentCallback = parentCallback;
  }

  @Override
  public void onResult(int code, String msg, CustomFileUploadInfo resp) {
    parentCallback.parentCallback.activity.refreshViews();
    if (code == 200) {
      ImageCache.evictFromMemoryCache("http://assets.example/movie-pro/" + parentCallback.iconUrl + "/icon.jpg");
      parentCallback.parentCallback.owner.activity.finish();
      parentCallback.parentCallback.owner.activity.startActivity(new Intent(parentCallback.
              parentCallback.owner.activity, HomeActivity.class).putExtra("select", 2));
    } else {
      Toast.makeText(parentCallback.parentCallback.owner.activity, msg, Toast.LENGTH_SHORT).show();
    }
  }
}
