/*
 * On a cover tap, starts PlayActivity with the movie's play_url under the extra key "id", using
 * the position fixed when the row was bound.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Intent;
import android.view.View;

import com.solmedex.video.yoyamovie.activity.PlayActivity;

class PlayClickListener implements View.OnClickListener {
    final MyMovieAdapter adapter;
    final int position;
    PlayClickListener(MyMovieAdapter adapter, int position){
this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, PlayActivity.class).putExtra("id", adapter.movies.get(position).play_url));
    }
}
