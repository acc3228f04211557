/*
 * ImageCache.checkDiskCache subscribes this to Fresco's isInDiskCache data source on a new thread.
 * It forwards the answer to the PrefetchCallback or ResizePrefetchCallback it was given.
 */
package com.solmedex.video.yoyamovie.util;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

/**
 * Turns the disk-cache lookup into onCached or onNotCached. A failed lookup counts as not cached.
 */
final class DiskCacheCheckSubscriber extends BaseDataSubscriber<Boolean> {

    final DiskCacheCallback callback;

    DiskCacheCheckSubscriber(final DiskCacheCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onNewResultImpl(final DataSource<Boolean> dataSource) {
        // Results that are not final are ignored, so the callback sees only the finished answer.
        if (dataSource.isFinished()) {
            if (dataSource.getResult()) {
                this.callback.onCached();
            } else {
                this.callback.onNotCached();
            }
        }

    }

    @Override
    protected void onFailureImpl(final DataSource<Boolean> dataSource) {
        this.callback.onNotCached();
    }

}
