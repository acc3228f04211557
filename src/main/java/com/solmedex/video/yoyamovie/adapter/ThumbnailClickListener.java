/*
 * Selects a thumbnail: it stores the holder's current position as selected, tells the listener
 * with code 1 and that item's didianId, and redraws so the delete button moves.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class ThumbnailClickListener implements View.OnClickListener
{
    final int position;

    final ThumbnailViewHolder holder;

    final ThumbnailAdapter adapter;

    ThumbnailClickListener(ThumbnailAdapter adapter, ThumbnailViewHolder holder, int position)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        this.adapter.selectedIndex = this.holder.getAdapterPosition();
        this.adapter.listener.onPageLoaded(1, adapter.thumbnails.get(position).didianId);
        this.adapter.notifyDataSetChanged();
    }
}
