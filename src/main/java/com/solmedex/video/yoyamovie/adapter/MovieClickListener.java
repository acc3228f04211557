package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

/**
 * Forwards a cover tap to the adapter's click listener; nothing happens if none is set.
 */
class MovieClickListener implements View.OnClickListener {
    final MovieListAdapter adapter;
    final MovieViewHolder holder;

    MovieClickListener(MovieListAdapter adapter, MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row as laid out: FindDataScrollListener's notifyDataSetChanged at the end of a layout
        // leaves adapter positions unset (-1) until the grid is laid out again.
        int position = holder.getLayoutPosition();
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(holder.cover, position);
        }
    }
}
