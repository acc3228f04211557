package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

/**
 * Receives the tapped scene's view and its adapter position.
 */
public abstract interface SceneItemListener
{
    public abstract void onSceneClick(View paramView, int paramInt);

    public abstract void onSceneLongClick(View paramView, int paramInt);
}
