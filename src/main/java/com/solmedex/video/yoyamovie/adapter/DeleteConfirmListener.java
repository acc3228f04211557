/*
 * Confirm handler for a delete prompt: on confirm it asks the owning listener's adapter to delete
 * the movie at that listener's row, and cancel does nothing.
 */
package com.solmedex.video.yoyamovie.adapter;

import com.solmedex.video.yoyamovie.dialog.TipsDialogListener;

class DeleteConfirmListener implements TipsDialogListener
{
    final OtherMovieDeleteClickListener owner;

    DeleteConfirmListener(OtherMovieDeleteClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onConfirm()
    {
        this.owner.adapter.deleteMovie(this.owner.adapter.context, this.owner.adapter.movies.get(this.owner.position).movie_id, this.owner.position);
    }

    @Override
    public void onCancel()
    {
    }
}
