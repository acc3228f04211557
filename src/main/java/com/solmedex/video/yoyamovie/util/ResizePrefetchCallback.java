/*
 * Backs ImageCache.prefetchResizedToDisk as its DiskCacheCallback. When the url is not on disk, it
 * prefetches a request carrying ResizeOptions(width, height) into the disk cache.
 * ResizePrefetchSubscriber observes that prefetch on threads from ResizePrefetchExecutor. The
 * listener must be non-null, since both the subscriber and ResizeDelayedRunnable call it without a
 * check.
 */
package com.solmedex.video.yoyamovie.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

final class ResizePrefetchCallback implements DiskCacheCallback {

    final int width;
    final int height;
    final String url;
    final Context context;
    final ImageLoadCallback listener;

    ResizePrefetchCallback(int width, int height, String url, Context context, ImageLoadCallback listener) {
        this.width = width;
        this.height = height;
        this.url = url;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCached() {
        // When the url is already cached, nothing runs and the listener receives no call.
        ;
    }

    @Override
    public void onNotCached() {
        // Width and height reach Fresco only as ResizeOptions on the request; the plain prefetch
        // path sends none.
        ResizeOptions options =
                new ResizeOptions(width, height);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(options)
                .build();
        DataSource<Void> dataSource = imagePipeline.prefetchToDiskCache(imageRequest, context);
        DataSubscriber<Void> subscriber = new ResizePrefetchSubscriber(this);
        dataSource.subscribe(subscriber, new ResizePrefetchExecutor(this));
    }

}
