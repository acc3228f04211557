/*
 * Debounced click handler created with CustomSceneFragment's view binder; each accepted click
 * passes the clicked view on to the fragment's viewClick. The stored binder is not read here.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomSceneClickListener extends DebouncingOnClickListener {
    final CustomSceneFragment$$ViewBinder binder;
    final CustomSceneFragment target;

    CustomSceneClickListener(CustomSceneFragment$$ViewBinder customSceneFragment$$ViewBinder, CustomSceneFragment customSceneFragment) {
        this.binder = customSceneFragment$$ViewBinder;
        this.target = customSceneFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.viewClick(v);
    }
}
