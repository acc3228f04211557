/*
 * Debounced click handler created with CustomSceneRightFragment's view binder; each accepted click
 * passes the view to the fragment's viewClick, the same target that
 * CustomSceneRightViewClickListener uses. The binder is stored but not read.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomSceneRightBackClickListener extends DebouncingOnClickListener {
    final CustomSceneRightFragment$$ViewBinder binder;
    final CustomSceneRightFragment target;

    CustomSceneRightBackClickListener(CustomSceneRightFragment$$ViewBinder customSceneRightFragment$$ViewBinder, CustomSceneRightFragment customSceneRightFragment) {
        this.binder = customSceneRightFragment$$ViewBinder;
        this.target = customSceneRightFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.viewClick(v);
    }
}
