/*
 * Resize counterpart of DelayedSuccessRunnable: after 500 ms it calls onSuccess even if
 * interrupted. The listener must be non-null.
 */
package com.solmedex.video.yoyamovie.util;

class ResizeDelayedRunnable implements Runnable {

    final ResizePrefetchSubscriber subscriber;

    ResizeDelayedRunnable(ResizePrefetchSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (Exception e) {
        } finally {
            subscriber.callback.listener.onSuccess();
        }
    }

}
