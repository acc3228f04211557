/*
 * Debounced click listener for the preview screen's save text. A tap calls setTvSave on the
 * activity, which performs the save handling.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewSaveClickListener extends DebouncingOnClickListener {
    final PreviewActivity$$ViewBinder binder;
    final PreviewActivity activity;

    PreviewSaveClickListener(PreviewActivity$$ViewBinder binder, PreviewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setTvSave();
    }
}
