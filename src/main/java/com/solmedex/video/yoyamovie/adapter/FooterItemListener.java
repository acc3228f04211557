/*
 * Notified of taps and long presses on FooterSceneAdapter scene rows, with a position.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

public interface FooterItemListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
