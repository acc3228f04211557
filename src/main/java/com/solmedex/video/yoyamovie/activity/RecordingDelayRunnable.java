package com.solmedex.video.yoyamovie.activity;

class RecordingDelayRunnable implements Runnable {
    final RecordingActivity activity;

    RecordingDelayRunnable(RecordingActivity activity) {
        this.activity = activity;
    }

    /**
     * Run this on a worker thread: the sleep blocks whichever thread runs it for 100 ms.
     */
    @Override
    public void run() {
        // Stops the recorder on the UI thread after a short delay
        try {
            Thread.sleep(100);
        } catch (Exception e) {
            return;
        } finally {
            // Inside finally, so the stop is posted even when the sleep is interrupted.
            activity.runOnUiThread(new RecordingStopRunnable(this));
        }
    }
}
