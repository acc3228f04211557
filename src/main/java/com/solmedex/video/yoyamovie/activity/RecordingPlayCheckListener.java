/*
 * Forwards check-state changes of the recording screen's play toggle to
 * RecordingActivity.setCbPlay, with the button and its new checked state, so playback control
 * lives in the activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.CompoundButton;

class RecordingPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RecordingActivity$$ViewBinder binder;
    final RecordingActivity activity;

    RecordingPlayCheckListener(RecordingActivity$$ViewBinder binder, RecordingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.setCbPlay(button, isChecked);
    }
}
