/*
 * ImageCache.getDiskCacheFile uses this on a cache miss. Once the prefetch succeeds, it looks up
 * the cached file under SimpleCacheKey(url) and stores it in slot 0 of the caller's array;
 * onFailure leaves the slot untouched.
 */
package com.solmedex.video.yoyamovie.util;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

final class FileResolveCallback implements ImageLoadCallback {

    final String url;
    final File[] fileHolder;

    FileResolveCallback(String url, File[] holder) {
        this.url = url;
        fileHolder = holder;
    }

    @Override
    public void onSuccess() {
        FileBinaryResource resource = (FileBinaryResource)
                Fresco.getImagePipelineFactory().getMainFileCache()
                        .getResource(new SimpleCacheKey(url));
        fileHolder[0] = resource.getFile();
    }

    @Override
    public void onFailure() {
    }

}
