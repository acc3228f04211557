/*
 * Starts one new thread per task for ResizePrefetchSubscriber's callbacks; execute does not touch
 * the stored callback.
 */
package com.solmedex.video.yoyamovie.util;

import java.util.concurrent.Executor;

class ResizePrefetchExecutor implements Executor {

    final ResizePrefetchCallback callback;

    ResizePrefetchExecutor(ResizePrefetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void execute(Runnable r) {
        new Thread(r).start();
    }

}
