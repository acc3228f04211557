/*
 * Backs ImageCache.prefetchToDisk as its DiskCacheCallback. A url already on disk reports success
 * at once. Otherwise it asks Fresco to prefetch the image into the disk cache and hands the data
 * source to PrefetchSubscriber, whose callbacks run on new threads from PrefetchExecutor. The
 * listener may be null in every path.
 */
package com.solmedex.video.yoyamovie.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

final class PrefetchCallback implements DiskCacheCallback {

    final ImageLoadCallback listener;
    final String url;
    final Context context;

    PrefetchCallback(ImageLoadCallback listener, String url, Context context) {
        this.listener = listener;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onCached() {
        AppLogger.logDebug(" exist disk ");
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onNotCached() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Built without ResizeOptions, unlike ResizePrefetchCallback.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        DataSource<Void> dataSource = imagePipeline.prefetchToDiskCache(imageRequest, context);
        DataSubscriber<Void> subscriber = new PrefetchSubscriber(this);
        dataSource.subscribe(subscriber, new PrefetchExecutor(this));
    }

}
