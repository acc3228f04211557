/*
 * Opens EditeActivity for a movie created from the home screen: every result is logged at debug
 * level, and on code 200 the returned string becomes the movie_id extra.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.util.AppLogger;

class MovieCreateCallback extends ResultCallback<String> {
    final HomeActivity activity;

    MovieCreateCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String data) {
        AppLogger.logDebug("movieCreate()______code:" + code + " ;msg: " + msg + ";  data:" + data);
        if (code == 200) {
            Intent intent = new Intent(activity, EditeActivity.class);
            intent.putExtra("movie_id", data);
            activity.startActivity(intent);
        }
    }
}
