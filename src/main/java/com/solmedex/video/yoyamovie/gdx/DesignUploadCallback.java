/*
 * First link of the rename chain. On code 200 with a non-null icon URL, it renames the movie in
 * the owner's design directory to designName and hands the icon URL to IconUploadCallback.
 * Otherwise it refreshes the views and shows the message as a toast.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.handler.ResultCallback;

class DesignUploadCallback extends ResultCallback<String> {
  final FilmDesignScreen owner;
  final String designName;
  final EditeActivity activity;

  DesignUploadCallback(FilmDesignScreen owner, String designName, EditeActivity activity) {
    this.owner = owner;
    this.designName = designName;
    this.activity = activity;
  }

  @Override
  public void onResult(int code, String msg, String iconUrl) {
    if (code == 200 && iconUrl != null) {
      ApiClient.renameMovie(owner.activity, owner.designDirectory, designName,
              new IconUploadCallback(this, iconUrl));
    } else {
      activity.refreshViews();
      Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();
    }
  }

}
