package com.solmedex.video.yoyamovie.util;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

class ResizePrefetchSubscriber extends BaseDataSubscriber<Void> {

    final ResizePrefetchCallback outer;

    ResizePrefetchSubscriber(ResizePrefetchCallback outer_) {
        outer = outer_;
    }

    @Override
    protected void onNewResultImpl(final DataSource<Void> v) {
        if (v.isFinished()) {
            new Thread(new ResizeDelayedRunnable(this)).start();
        }
    }

    @Override
    protected void onFailureImpl(final DataSource<Void> v) {
        // There is no null check here, unlike PrefetchSubscriber, so listener must be set on this
        // path.
        outer.listener.onFailure();
    }

}
