/*
 * Rename handler for one row of MyMovieAdapter: it opens a text dialog filled in with the current
 * name and sends the result to RenameDialogListener.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

import com.solmedex.video.yoyamovie.dialog.EditTextDialog;

class RenameClickListener implements View.OnClickListener
{
    final int position;

    final MyMovieAdapter adapter;

    RenameClickListener(MyMovieAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // The starting text is read from the list at click time.
        EditTextDialog dialog = new EditTextDialog(this.adapter.context, "电影名称", this.adapter.movies.get(this.position).name, new RenameDialogListener(this));
        dialog.show();
    }
}
