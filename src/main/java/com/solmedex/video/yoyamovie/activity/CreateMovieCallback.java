/*
 * Handles the server reply to creating a movie. The result is always logged, and on code 200 the
 * returned data string is passed as movie_id to open the editing screen.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.util.AppLogger;

class CreateMovieCallback extends ResultCallback<String> {
    final CreateActivity activity;

    CreateMovieCallback(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String data) {
        AppLogger.logDebug("movieCreate()______code:" + code + " ;msg: " + msg + ";  data:" +
                data);
        // Any other code is only logged, so the user sees nothing and stays on this screen.
        if (code == 200) {
            Intent it = new Intent(activity, EditeActivity.class);
            it.putExtra("movie_id", data);
            activity.startActivity(it);
        }
    }
}
