package com.solmedex.video.yoyamovie.activity;

class RecordingEnableDelayRunnable implements Runnable {
    final RecordingActivity activity;

    RecordingEnableDelayRunnable(RecordingActivity activity) {
        this.activity = activity;
    }

    /**
     * Run this on a worker thread: the sleep blocks whichever thread runs it for 100 ms.
     */
    @Override
    public void run() {
        // Re-enables the record button on the UI thread after a short delay
        try {
            Thread.sleep(100);
        } catch (Exception e) {
            return;
        } finally {
            activity.runOnUiThread(new RecordingEnableRunnable(this));
        }
    }
}
