/*
 * On a tap, shows a cancelable progress dialog and requests edit info for the tapped movie. The
 * movie id, the dialog and a shared cancel flag are handed to DesignLoadCallback.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.view.View;

import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean.MyMovieListData;

class EditClickListener implements View.OnClickListener {
    final MyMovieAdapter adapter;
    final int position;

    EditClickListener(MyMovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyMovieListData movie = adapter.movies.get(position);
        // A one-element array lets CancelListener write the flag and DesignLoadCallback read it.
        // An empty string means the dialog was not cancelled.
        final String[] cancelFlag = {""};
        Dialog progressDialog = DialogFactory.createProgressDialog(adapter.context, "数据处理中");
        // Cancelling here does not touch the request call; it only sets the flag through
        // CancelListener.
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new CancelListener(this, cancelFlag));
        progressDialog.show();
        final String movieId = movie.movie_id;
        ApiClient.getMovieEditInfo(adapter.context, movieId, new DesignLoadCallback(this, movieId, progressDialog, cancelFlag));
    }
}
