/*
 * Forwards check-state changes of the recording screen's record toggle to
 * RecordingActivity.setCbRecording, passing the button and its new checked state, so recording
 * control lives in the activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.CompoundButton;

class RecordingRecordCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RecordingActivity$$ViewBinder binder;
    final RecordingActivity activity;

    RecordingRecordCheckListener(RecordingActivity$$ViewBinder binder,
            RecordingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.setCbRecording(button, isChecked);
    }
}
