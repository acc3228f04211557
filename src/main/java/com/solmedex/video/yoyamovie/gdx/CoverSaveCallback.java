/*
 * Continues a cover save once the server returns a cover URL. On code 200 with a non-null URL, it
 * uploads the cover.png written by ScreenShotter and hands off to PreviewUploadCallback. Otherwise
 * it refreshes the views and shows the message as a toast. goPreview is only passed along.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.handler.ResultCallback;

import java.io.File;

class CoverSaveCallback extends ResultCallback<String> {
  final FilmDesignScreen owner;
  final EditeActivity activity;
  final boolean goPreview;

  CoverSaveCallback(FilmDesignScreen owner, EditeActivity activity, boolean goPreview) {
    this.owner = owner;
    this.activity = activity;
    this.goPreview = goPreview;
  }

  @Override
  public void onResult(int code, String msg, String coverUrl) {
    if (code == 200 && coverUrl != null) {
      File coverFile = new File(ScreenShotter.artifactDir + "/shot/cover.png");
      ApiClient.uploadCover(owner.activity, coverFile, coverUrl,
              new PreviewUploadCallback(this, coverUrl));
    } else {
      activity.refreshViews();
      Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();
    }
  }

}
