package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

/**
 * Forwards a long press on a scene to the listener.
 */
class SceneLongClickListener implements View.OnLongClickListener
{
    final SceneNumberHolder sceneHolder;

    final ActionAdapter adapter;

    SceneLongClickListener(ActionAdapter paramActionAdapter, SceneNumberHolder paramSceneNumberHolder)
    {
        this.adapter = paramActionAdapter;
        this.sceneHolder = paramSceneNumberHolder;
    }

    @Override
    public boolean onLongClick(View v)
    {
        int position = this.sceneHolder.getAdapterPosition();
        this.adapter.listener.onSceneLongClick(this.sceneHolder.itemView, position);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
