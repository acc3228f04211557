/*
 * Debounced click listener for the recording screen's delete icon. An accepted tap calls
 * setImgvDel on the activity, which holds all of the delete handling.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordingDeleteClickListener extends DebouncingOnClickListener {
    final RecordingActivity$$ViewBinder binder;
    final RecordingActivity activity;

    RecordingDeleteClickListener(RecordingActivity$$ViewBinder binder, RecordingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setImgvDel();
    }
}
