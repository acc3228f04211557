/*
 * Waits 500 ms on its own thread and then calls the PrefetchCallback listener's onSuccess. The
 * finally block makes the call even if the sleep is interrupted; a null listener is skipped.
 */
package com.solmedex.video.yoyamovie.util;

class DelayedSuccessRunnable implements Runnable {

    final PrefetchSubscriber subscriber;

    DelayedSuccessRunnable(PrefetchSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (Exception e) {
        } finally {
            AppLogger.logDebug(" success cach to disk ");
            if (subscriber.callback.listener != null) {
                subscriber.callback.listener.onSuccess();
            }
        }
    }

}
