package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class SceneImageLongClickListener
        implements android.view.View.OnLongClickListener
{

    final SceneAdapter adapter;
    final SceneImageHolder holder;

    SceneImageLongClickListener(SceneAdapter sceneadapter, SceneImageHolder sceneholder)
    {
        adapter = sceneadapter;
        holder = sceneholder;
    }

    public boolean onLongClick(View view)
    {
        int i = holder.getAdapterPosition();
        adapter.itemListener.onItemLongClick(holder.itemView, i);
        // The long press is consumed, so the click listener does not also run on release.
        return true;
    }
}
