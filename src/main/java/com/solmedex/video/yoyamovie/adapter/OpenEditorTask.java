/*
 * Last step of the edit flow, run on the UI thread after the assets load. It closes the loading
 * dialog and, unless the first action slot says "cancel", opens EditeActivity with the movie id
 * and the name of the cached design file.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Intent;

import com.solmedex.video.yoyamovie.activity.EditeActivity;

class OpenEditorTask implements Runnable
{
    final DesignLoadListener owner;

    OpenEditorTask(DesignLoadListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        this.owner.owner.loadingDialog.dismiss();
        if (!"cancel".equals(this.owner.owner.actions[0]))
        {
            Intent intent = new Intent(this.owner.owner.owner.adapter.context, EditeActivity.class);
            intent.putExtra("movie_id", this.owner.owner.movieId);
            intent.putExtra("design_file", this.owner.owner.movieId + "_design");
            this.owner.owner.owner.adapter.context.startActivity(intent);
        }
    }
}
