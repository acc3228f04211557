/*
 * Debounced click handler created with FigureRightFragment's view binder; each accepted click
 * calls the fragment's setTvMore, whichever view was clicked. The binder is only stored.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FigureRightMoreClickListener extends DebouncingOnClickListener {
    final FigureRightFragment$$ViewBinder binder;
    final FigureRightFragment target;

    FigureRightMoreClickListener(FigureRightFragment$$ViewBinder figureRightFragment$$ViewBinder, FigureRightFragment figureRightFragment) {
        this.binder = figureRightFragment$$ViewBinder;
        this.target = figureRightFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.setTvMore();
    }
}
