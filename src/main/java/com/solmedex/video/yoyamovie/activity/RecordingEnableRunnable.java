/*
 * Re-enables the record toggle, reaching the activity through the RecordingEnableDelayRunnable it
 * holds.
 */
package com.solmedex.video.yoyamovie.activity;

class RecordingEnableRunnable implements Runnable{
    final RecordingEnableDelayRunnable task;

    RecordingEnableRunnable(RecordingEnableDelayRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.cbRecording.setEnabled(true);
    }
}
