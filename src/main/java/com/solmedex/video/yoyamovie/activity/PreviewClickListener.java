/*
 * Debounced click handler that forwards a tap to the edit activity's setTvPreview, holding the
 * view binder and activity it was given.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewClickListener extends DebouncingOnClickListener {
    final EditeActivity$$ViewBinder binder;
    final EditeActivity activity;

    PreviewClickListener(EditeActivity$$ViewBinder binder, EditeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setTvPreview();
    }
}
