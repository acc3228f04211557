/*
 * Receives the result of a publish request. The loading dialog is closed in every case. Code 200
 * hides the given view and shows a success toast, and any other code shows a failure toast.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;

class MoviePublishCallback extends ResultCallback<String>
{
    final OtherMovieListAdapter adapter;

    final Dialog dialog;

    final View view;

    final Context context;

    MoviePublishCallback(OtherMovieListAdapter adapter, Dialog dialog, View view, Context context)
    {
        this.adapter = adapter;
        this.dialog = dialog;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onResult(int code, String msg, String data)
    {
        this.dialog.dismiss();
        if (code == 200)
        {
            // The hidden view is the row's publish button, passed in by the click listener.
            this.view.setVisibility(View.GONE);
            Toast.makeText(this.context, "发布成功", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(this.context, "发布失败", Toast.LENGTH_SHORT).show();
        }
    }
}
