/*
 * Click handler for the rename area in OtherMovieListAdapter rows; its onClick does nothing.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class RenameRowClickListener implements View.OnClickListener
{
    final OtherMovieListAdapter adapter;

    RenameRowClickListener(OtherMovieListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
    }
}
