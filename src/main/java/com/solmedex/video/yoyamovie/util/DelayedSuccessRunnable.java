package com.solmedex.video.yoyamovie.util;

class DelayedSuccessRunnable implements Runnable {

    final PrefetchSubscriber subscriber;

    DelayedSuccessRunnable(PrefetchSubscriber sub) {
        subscriber = sub;
    }

    @Override
    public void run() {
        try {
            // Success is reported about 500 ms later. An interrupted sleep still reports it
            // through finally.
            Thread.sleep(500);
        } catch (Exception e) {
        } finally {
            AppLogger.logDebug(" success cach to disk ");
            if (subscriber.outer.listener != null) {
                subscriber.outer.listener.onSuccess();
            }
        }
    }

}
