package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class SceneImageLongClickListener
        implements View.OnLongClickListener
{

    final SceneAdapter adapter;
    final SceneImageHolder holder;

    SceneImageLongClickListener(SceneAdapter adapter, SceneImageHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean onLongClick(View view)
    {
        int position = holder.getAdapterPosition();
        adapter.itemListener.onItemLongClick(holder.itemView, position);
        // The long press is consumed, so the click listener does not also run on release.
        return true;
    }
}
