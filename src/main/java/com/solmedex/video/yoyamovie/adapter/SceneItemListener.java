package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

/**
 * Receives the tapped scene's view and its adapter position.
 */
public abstract interface SceneItemListener
{
    public abstract void onSceneClick(View view, int position);

    public abstract void onSceneLongClick(View view, int position);
}
