/*
 * Actor item listener for FigureFragment: a click at any position finishes the hosting activity,
 * and a long click does nothing.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import com.solmedex.video.yoyamovie.adapter.ActorActionListener;

class FigureBackListener implements ActorActionListener {
    final FigureFragment fragment;

    FigureBackListener(FigureFragment figureFragment) {
        this.fragment = figureFragment;
    }

    @Override
    public void onActorClick(View view, int position) {
        this.fragment.getActivity().finish();
    }

    @Override
    public void onActorLongClick(View view, int position) {
    }
}
