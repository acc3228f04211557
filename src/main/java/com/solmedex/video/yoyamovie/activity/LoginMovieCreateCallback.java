/*
 * Handles the result of a movie creation request made from the login screen: every result is
 * logged, and on code 200 EditeActivity opens with the returned string as its movie_id extra.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.util.AppLogger;

class LoginMovieCreateCallback extends ResultCallback<String> {
    final LoginActivity activity;

    LoginMovieCreateCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String data) {
        AppLogger.logError("movieCreate()______code:" + code + " ;msg: " + msg + ";  data:" + data);
        if (code == 200) {
            Intent intent = new Intent(activity, EditeActivity.class);
            intent.putExtra("movie_id", data);
            activity.startActivity(intent);
        }
    }
}
