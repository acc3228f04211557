package com.solmedex.video.yoyamovie.adapter;

import android.content.Intent;
import android.view.View;

import com.solmedex.video.yoyamovie.activity.PlayActivity;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;

/**
 * Starts playback of the tapped movie.
 */
class PlayMovieClickListener implements View.OnClickListener
{
    final int position;

    final OtherMovieListAdapter adapter;

    PlayMovieClickListener(OtherMovieListAdapter paramMovieListAdapter2, int paramInt)
    {
        this.adapter = paramMovieListAdapter2;
        this.position = paramInt;
    }

    @Override
    public void onClick(View v)
    {
        // PlayActivity receives the play URL under the extra key "id", not the movie id.
        adapter.context.startActivity(new Intent(adapter.context, PlayActivity.class).putExtra("id", ((MyMovieListApiRespBean.MyMovieListData) adapter.movies.get(position)).play_url));
    }
}
