package com.solmedex.video.yoyamovie.util;

class ResizeDelayedRunnable implements Runnable {

    final ResizePrefetchSubscriber outer;

    ResizeDelayedRunnable(ResizePrefetchSubscriber outer_) {
        outer = outer_;
    }

    @Override
    public void run() {
        try {
            // Reports success about 500 ms later, even if the sleep is interrupted.
            Thread.sleep(500);
        } catch (Exception e) {
        } finally {
            outer.outer.listener.onSuccess();
        }
    }

}
