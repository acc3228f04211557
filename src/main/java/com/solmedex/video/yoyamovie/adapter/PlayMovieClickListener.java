/*
 * Cover click handler that opens PlayActivity for one row, passing that movie's play_url under the
 * extra key "id".
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Intent;
import android.view.View;

import com.solmedex.video.yoyamovie.activity.PlayActivity;

class PlayMovieClickListener implements View.OnClickListener
{
    final int position;

    final OtherMovieListAdapter adapter;

    PlayMovieClickListener(OtherMovieListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // The movie is looked up at click time, by the index captured when the row was bound.
        adapter.context.startActivity(new Intent(adapter.context, PlayActivity.class).putExtra("id", adapter.movies.get(position).play_url));
    }
}
