/*
 * Result callback typed to DelMovieApiRespBean for a movie deletion, bound to an EditeActivity;
 * onResult takes the status, message and response.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.DelMovieApiRespBean;

class DelMovieCallback extends ResultCallback<DelMovieApiRespBean> {
    final EditeActivity activity;

    DelMovieCallback(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int statusCode, String message, DelMovieApiRespBean respBean) {

    }
}
