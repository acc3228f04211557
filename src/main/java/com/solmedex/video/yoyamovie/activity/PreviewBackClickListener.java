/*
 * Debounced click listener for the preview screen's back control. A tap calls setLlyExitPre on the
 * activity, which holds the exit handling.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewBackClickListener extends DebouncingOnClickListener {
    final PreviewActivity$$ViewBinder binder;
    final PreviewActivity activity;

    PreviewBackClickListener(PreviewActivity$$ViewBinder binder, PreviewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setLlyExitPre();
    }
}
