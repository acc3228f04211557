/*
 * Turns each message into a volume-meter update by converting the recorder's volume to decibels.
 */
package com.solmedex.video.yoyamovie.activity;

import android.os.Handler;
import android.os.Message;

class RecordingVolumeHandler extends Handler {
    final RecordingActivity activity;

    RecordingVolumeHandler(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Example: volume 1000 gives ratio 10, and 20·log10(10) gives 20 dB. Ratios of 1 or less
        // stay at 0.
        double ratio = (double)activity.recorder.getVolume() / (double)100;
        double db = 0;// 分贝
        if (ratio > 1) {
            db = 20 * Math.log10(ratio);
        }
        activity.voiceLineView.setVolume((int)(db));
    }
}
