package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean.MyMovieListData;
import com.solmedex.video.yoyamovie.util.TimeFormat;

/**
 * Handles the publish result for a row.
 */
class PublishResultCallback extends ResultCallback<String>
{
    final MyMovieAdapter adapter;

    final Dialog dialog;

    final View view;

    final Context context;

    final MyMovieListData movie;

    PublishResultCallback(MyMovieAdapter adapter, Dialog dialog, View view, Context context, MyMovieListData movie)
    {
        this.movie = movie;
        this.adapter = adapter;
        this.dialog = dialog;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onResult(int statusCode, String text, String data)
    {
        this.dialog.dismiss();
        if (statusCode == 200)
        {
            // Hides the row's publish button and gives the movie a pub_time, so that later redraws
            // keep it hidden and an already published movie cannot be sent again.
            // On failure it stays visible, so the user can retry.
            this.movie.pub_time = TimeFormat.formatNow("yyyyMMddHHmmss");
            this.view.setVisibility(View.GONE);
            Toast.makeText(this.context, "发布成功", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(this.context, "发布失败", Toast.LENGTH_SHORT).show();
        }
    }
}
