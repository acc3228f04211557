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
    protected void onNewResultImpl(final DataSource<Boolean> v) {
        if (v.isFinished()) {
            if (v.getResult()) {
                this.callback.onCached();
            } else {
                this.callback.onNotCached();
            }
        }

    }

    @Override
    protected void onFailureImpl(final DataSource<Boolean> v) {
        this.callback.onNotCached();
    }

}
