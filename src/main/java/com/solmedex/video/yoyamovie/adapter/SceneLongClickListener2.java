package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class SceneLongClickListener2
        implements android.view.View.OnLongClickListener
{

    final SceneAdapter adapter;
    final SceneImageHolder holder;

    SceneLongClickListener2(SceneAdapter sceneadapter, SceneImageHolder sceneholder)
    {
        adapter = sceneadapter;
        holder = sceneholder;
    }

    public boolean onLongClick(View view)
    {
        int i = holder.getAdapterPosition();
        adapter.itemListener.onItemLongClick(holder.itemView, i);
        // Returning false leaves the long press unconsumed, so the click listener also runs on
        // release.
        return false;
    }
}
