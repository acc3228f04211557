package com.solmedex.video.yoyamovie.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Second stage of prefetchToDisk. An image already on disk counts as success at once. Otherwise it
 * is fetched into the disk cache and PrefetchSubscriber reports the outcome.
 */
final class PrefetchCallback implements DiskCacheCallback {

    final ImageLoadCallback listener;
    final String url;
    final Context context;

    PrefetchCallback(ImageLoadCallback listener_, String url_, Context context_) {
        listener = listener_;
        url = url_;
        context = context_;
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
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        // context may be null, as in ImageCache's file lookups.
        DataSource<Void> dataSource = imagePipeline.prefetchToDiskCache(imageRequest, context);
        DataSubscriber<Void> de = new PrefetchSubscriber(this);
        dataSource.subscribe(de, new PrefetchExecutor(this));
    }

}
