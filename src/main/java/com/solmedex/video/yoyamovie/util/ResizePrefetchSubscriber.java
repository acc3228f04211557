/*
 * Receives the outcome of ResizePrefetchCallback's prefetch. A finished one reports success
 * through ResizeDelayedRunnable after 500 ms on a new thread, and a failure calls onFailure at
 * once.
 */
package com.solmedex.video.yoyamovie.util;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

class ResizePrefetchSubscriber extends BaseDataSubscriber<Void> {

    final ResizePrefetchCallback callback;

    ResizePrefetchSubscriber(ResizePrefetchCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onNewResultImpl(final DataSource<Void> dataSource) {
        if (dataSource.isFinished()) {
            new Thread(new ResizeDelayedRunnable(this)).start();
        }
    }

    @Override
    protected void onFailureImpl(final DataSource<Void> dataSource) {
        callback.listener.onFailure();
    }

}
