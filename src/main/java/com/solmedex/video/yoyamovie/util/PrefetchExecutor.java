/*
 * Starts a new thread per task, so prefetch results arrive off the caller's thread.
 */
package com.solmedex.video.yoyamovie.util;

import java.util.concurrent.Executor;

class PrefetchExecutor implements Executor {

    final PrefetchCallback callback;

    PrefetchExecutor(PrefetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void execute(Runnable r) {
        new Thread(r).start();
    }

}
