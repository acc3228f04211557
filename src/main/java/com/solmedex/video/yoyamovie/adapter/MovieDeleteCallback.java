/*
 * Receives the result of a delete request for one row of OtherMovieListAdapter. It always closes
 * the loading dialog first. On code 200 it drops the row from the shared movie list and refreshes;
 * any other code shows a failure toast.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.DelMovieApiRespBean;

class MovieDeleteCallback extends ResultCallback<DelMovieApiRespBean>
{
    final OtherMovieListAdapter adapter;

    final Dialog dialog;

    final int position;

    final Context context;

    MovieDeleteCallback(OtherMovieListAdapter adapter, Dialog dialog, int position, Context context)
    {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onResult(int code, String msg, DelMovieApiRespBean data)
    {
        this.dialog.dismiss();
        if (code == 200)
        {
            // Removes by the index captured when the delete started, so the list must not have
            // shifted in between.
            this.adapter.movies.remove(this.position);
            this.adapter.notifyDataSetChanged();
        }
        else
        {
            Toast.makeText(this.context, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
