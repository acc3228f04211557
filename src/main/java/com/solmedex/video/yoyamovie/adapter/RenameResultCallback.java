/*
 * Completes a rename request. The loading dialog is closed first. Code 200 writes the new name
 * into the row at the stored position and refreshes the list; any other code shows the message
 * passed to onResult as a toast.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.solmedex.video.yoyamovie.handler.ResultCallback;

class RenameResultCallback extends ResultCallback<String>
{
    final MyMovieAdapter adapter;

    final Dialog dialog;

    final int position;

    final String newName;

    final Context context;

    RenameResultCallback(MyMovieAdapter adapter, Dialog dialog, int position, String newName, Context context)
    {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
        this.newName = newName;
        this.context = context;
    }

    @Override
    public void onResult(int statusCode, String text, String data)
    {
        this.dialog.dismiss();
        if (statusCode == 200)
        {
            this.adapter.movies.get(this.position).name = this.newName;
            this.adapter.notifyDataSetChanged();
        }
        else
        {
            // Shows the text argument of onResult rather than a fixed string.
            Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
