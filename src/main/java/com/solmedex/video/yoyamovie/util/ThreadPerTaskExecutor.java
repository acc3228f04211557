/*
 * Executor that starts a new thread for every task; checkDiskCache uses it.
 */
package com.solmedex.video.yoyamovie.util;

import java.util.concurrent.Executor;

final class ThreadPerTaskExecutor implements Executor {

    ThreadPerTaskExecutor() {
    }

    @Override
    public void execute(Runnable r) {
        new Thread(r).start();
    }

}
