/*
 * Notified with a custom scene row's view and adapter position on tap.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

public interface CustomSceneItemListener {

    public void onItemClick(View view, int position);
}
