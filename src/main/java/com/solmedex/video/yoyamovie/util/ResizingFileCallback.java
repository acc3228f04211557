/*
 * ImageCache.getResizedDiskCacheFile uses this on a cache miss. After the prefetch succeeds, it
 * fetches the cached file by SimpleCacheKey(url) and resizes it in place with resizeCachedFile.
 * The result, possibly null, goes into slot 0 of the caller's array; onFailure leaves the slot
 * unchanged.
 */
package com.solmedex.video.yoyamovie.util;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

final class ResizingFileCallback implements ImageLoadCallback {

    final String url;
    final File[] fileHolder;
    final int width;
    final int height;

    ResizingFileCallback(String url, File[] holder, int width, int height) {
        this.url = url;
        fileHolder = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onSuccess() {
        FileBinaryResource resource = (FileBinaryResource)
                Fresco.getImagePipelineFactory().getMainFileCache()
                        .getResource(new SimpleCacheKey(url));
        fileHolder[0] = resource.getFile();
        fileHolder[0] = ImageCache.resizeCachedFile(fileHolder[0], width, height);
    }

    @Override
    public void onFailure() {
    }

}
