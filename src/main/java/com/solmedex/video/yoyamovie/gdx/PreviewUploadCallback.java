/*
 * Last link of the cover-save chain; the views are refreshed whatever the outcome. On code 200 the
 * cached icon image for the cover URL is evicted. Then either PreviewActivity opens with the movie
 * id and design file name, or, without goPreview, the activity finishes. Other codes show a toast.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.content.Intent;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.activity.PreviewActivity;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus.CustomFileUploadInfo;
import com.solmedex.video.yoyamovie.util.ImageCache;

class PreviewUploadCallback extends ResultCallback<CustomFileUploadInfo> {
  final CoverSaveCallback parentCallback;
  final String coverUrl;

  PreviewUploadCallback(CoverSaveCallback parentCallback, String coverUrl) {
    this.parentCallback = parentCallback;
    this.coverUrl = coverUrl;
  }

  @Override
  public void onResult(int code, String msg, CustomFileUploadInfo resp) {
    parentCallback.activity.refreshViews();
    if (code == 200) {
      ImageCache.evictFromMemoryCache("http://assets.example/movie-pro/" + coverUrl + "/icon.jpg");
      if ( parentCallback.goPreview ) {
        Intent intent = new Intent(parentCallback.owner.activity, PreviewActivity.class);
        intent.putExtra("id", parentCallback.owner.designBiz.getMovieID());
        intent.putExtra("designFilename", parentCallback.owner.designFilename);
        parentCallback.owner.activity.startActivity(intent);
      }
      else {
        parentCallback.owner.activity.finish();
      }
    }
    else {
      Toast.makeText(parentCallback.owner.activity, msg, Toast.LENGTH_SHORT).show();
    }
  }
}
