/*
 * Click listener set on each row's edit button; it keeps the adapter, but a tap does nothing.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class OtherMovieEditClickListener implements View.OnClickListener
{
    final OtherMovieListAdapter adapter;

    OtherMovieEditClickListener(OtherMovieListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
    }
}
