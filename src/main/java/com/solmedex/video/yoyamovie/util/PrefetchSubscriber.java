/*
 * Receives the outcome of PrefetchCallback's disk prefetch. A finished prefetch reports success
 * through DelayedSuccessRunnable after a pause on another thread, while a failure calls onFailure
 * directly. A null listener is skipped.
 */
package com.solmedex.video.yoyamovie.util;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

class PrefetchSubscriber extends BaseDataSubscriber<Void> {

    final PrefetchCallback callback;

    PrefetchSubscriber(PrefetchCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onNewResultImpl(final DataSource<Void> dataSource) {
        if (dataSource.isFinished()) {
            new Thread(new DelayedSuccessRunnable(this)).start();
        }
    }

    @Override
    protected void onFailureImpl(final DataSource<Void> dataSource) {
        AppLogger.logDebug(" fail cach to disk");
        if (callback.listener != null) {
            callback.listener.onFailure();
        }
    }

}
