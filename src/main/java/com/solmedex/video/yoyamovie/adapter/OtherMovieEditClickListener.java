package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class OtherMovieEditClickListener implements View.OnClickListener
{
    final OtherMovieListAdapter adapter;

    OtherMovieEditClickListener(OtherMovieListAdapter paramMovieListAdapter2)
    {
        this.adapter = paramMovieListAdapter2;
    }

    @Override
    public void onClick(View v)
    {
    }
}
