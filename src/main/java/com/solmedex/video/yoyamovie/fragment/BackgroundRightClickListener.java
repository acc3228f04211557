/*
 * Debounced click handler created with BackgroundRightFragment's view binder; each accepted click
 * calls setTvMore on the target fragment. The binder reference is stored but not read here.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackgroundRightClickListener extends DebouncingOnClickListener {
    final BackgroundRightFragment$$ViewBinder binder;
    final BackgroundRightFragment target;

    BackgroundRightClickListener(BackgroundRightFragment$$ViewBinder backgroundRightFragment$$ViewBinder, BackgroundRightFragment backgroundRightFragment) {
        this.binder = backgroundRightFragment$$ViewBinder;
        this.target = backgroundRightFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.setTvMore();
    }
}
