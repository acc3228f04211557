/*
 * Debounced click handler created with CustomSceneRightFragment's view binder; each accepted click
 * calls the fragment's setTvMore and ignores the clicked view. The binder reference is stored but
 * not used.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomSceneRightMoreClickListener extends DebouncingOnClickListener {
    final CustomSceneRightFragment$$ViewBinder binder;
    final CustomSceneRightFragment target;

    CustomSceneRightMoreClickListener(CustomSceneRightFragment$$ViewBinder customSceneRightFragment$$ViewBinder, CustomSceneRightFragment customSceneRightFragment) {
        this.binder = customSceneRightFragment$$ViewBinder;
        this.target = customSceneRightFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.setTvMore();
    }
}
