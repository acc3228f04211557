package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class EditClickListener2 implements View.OnClickListener
{
    final MovieListAdapter2 adapter;

    EditClickListener2(MovieListAdapter2 paramMovieListAdapter2)
    {
        this.adapter = paramMovieListAdapter2;
    }

    @Override
    public void onClick(View v)
    {
    }
}
