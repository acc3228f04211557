/*
 * Stops the activity's recorder; RecordingDelayRunnable posts this to the UI thread.
 */
package com.solmedex.video.yoyamovie.activity;

class RecordingStopRunnable implements Runnable {
    final RecordingDelayRunnable task;

    RecordingStopRunnable(RecordingDelayRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.recorder.stop();
    }
}
