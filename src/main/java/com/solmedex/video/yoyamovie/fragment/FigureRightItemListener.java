/*
 * Actor listener for FigureRightFragment with empty click and long-click handlers, so actor taps
 * trigger nothing through it.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import com.solmedex.video.yoyamovie.adapter.ActorActionListener;

class FigureRightItemListener implements ActorActionListener {
    final FigureRightFragment fragment;

    FigureRightItemListener(FigureRightFragment figureRightFragment) {
        this.fragment = figureRightFragment;
    }

    @Override
    public void onActorClick(View view, int position) {
    }

    @Override
    public void onActorLongClick(View view, int position) {
    }
}
