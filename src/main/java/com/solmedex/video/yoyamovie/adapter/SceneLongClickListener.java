/*
 * Forwards a long press on a scene item to the adapter's listener, with the holder's current
 * position.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class SceneLongClickListener implements View.OnLongClickListener
{
    final SceneNumberHolder sceneHolder;

    final ActionAdapter adapter;

    SceneLongClickListener(ActionAdapter adapter, SceneNumberHolder sceneHolder)
    {
        this.adapter = adapter;
        this.sceneHolder = sceneHolder;
    }

    @Override
    public boolean onLongClick(View v)
    {
        int position = this.sceneHolder.getAdapterPosition();
        this.adapter.listener.onSceneLongClick(this.sceneHolder.itemView, position);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
