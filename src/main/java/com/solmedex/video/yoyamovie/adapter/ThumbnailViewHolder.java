/*
 * Holds one thumbnail item's cover image and delete button, looked up once from the item view when
 * ThumbnailAdapter creates the holder.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;

class ThumbnailViewHolder extends RecyclerView.ViewHolder
{
    final ThumbnailAdapter adapter;

    public SimpleDraweeView cover;

    public ImageView deleteButton;

    public ThumbnailViewHolder(ThumbnailAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        // Both ids must exist in item_thumbnail, the layout that createHolder inflates.
        this.cover = ((SimpleDraweeView) itemView.findViewById(R.id.imgv_item_record));
        this.deleteButton = ((ImageView) itemView.findViewById(R.id.imgv_del_record));
    }
}
