/*
 * Stops the chronometer once its text equals recordedTime + " / " + recordedTime. For example, if
 * recordedTime is "00:05", the text "00:05 / 00:05" stops it.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.Chronometer;

class RecordingTickListener implements Chronometer.OnChronometerTickListener {
    final RecordingActivity activity;

    RecordingTickListener(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer tvTime) {
        if (tvTime.getText().toString().equals(activity.recordedTime + " / " + activity
                .recordedTime)) {
            activity.tvTime.stop();
        }
    }
}
