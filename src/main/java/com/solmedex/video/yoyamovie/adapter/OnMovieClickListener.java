/*
 * Callback for a tap on a movie cover, given the cover view and its row position.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

public interface OnMovieClickListener {
    void onItemClick(View view, int position);
}
