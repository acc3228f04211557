/*
 * Debounced click listener for the recording screen's close icon. An accepted tap calls
 * setImgvClose on the activity, which holds all of the close handling.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordingCloseClickListener extends DebouncingOnClickListener {
    final RecordingActivity$$ViewBinder binder;
    final RecordingActivity activity;

    RecordingCloseClickListener(RecordingActivity$$ViewBinder binder, RecordingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setImgvClose();
    }
}
