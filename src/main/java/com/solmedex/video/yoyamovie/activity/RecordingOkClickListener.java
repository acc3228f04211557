/*
 * Debounced click listener for the recording screen's OK icon. An accepted tap calls setImgvOk on
 * the activity, which holds the confirm handling.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordingOkClickListener extends DebouncingOnClickListener {
    final RecordingActivity$$ViewBinder binder;
    final RecordingActivity activity;

    RecordingOkClickListener(RecordingActivity$$ViewBinder binder, RecordingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setImgvOk();
    }
}
