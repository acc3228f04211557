/*
 * Notified of taps and long presses on SceneAdapter rows with their adapter positions.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

public interface SceneImageItemListener
{

    public void onItemClick(View view, int position);

    public void onItemLongClick(View view, int position);
}
