package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class RenameRowClickListener implements View.OnClickListener
{
    final OtherMovieListAdapter adapter;

    RenameRowClickListener(OtherMovieListAdapter paramMovieListAdapter2)
    {
        this.adapter = paramMovieListAdapter2;
    }

    @Override
    public void onClick(View v)
    {
    }
}
