/*
 * Callback pair that receives a scene item's view and position, one method for clicks and one for
 * long clicks.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

public interface SceneItemListener
{
    public void onSceneClick(View view, int position);

    public void onSceneLongClick(View view, int position);
}
