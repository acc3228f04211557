/*
 * Builds one shared Fresco ImagePipelineConfig with a bitmap memory cache sized to a quarter of
 * the maximum heap, a main disk cache on external storage, a small-image disk cache in the app
 * cache directory, and downsampling turned on. BaseApplication hands the result to
 * Fresco.initialize.
 */
package com.solmedex.video.yoyamovie.base;

import android.content.Context;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class ImagePipelineFactory {
    private static final int maxMemory;
    public static final int memoryCacheSize;
    private static ImagePipelineConfig pipelineInstance;

    static {
        maxMemory = (int) Runtime.getRuntime().maxMemory();
        // Example: with a 256 MiB heap limit, the bitmap cache may hold 64 MiB.
        memoryCacheSize = maxMemory / 4;
    }

    public static ImagePipelineConfig getImagePipeline(Context context) {
        // The config is built on the first call only; later calls return that same config and
        // ignore their context argument.
        if (pipelineInstance == null) {
            pipelineInstance = createImagePipeline(context);
        }
        return pipelineInstance;
    }

    private static ImagePipelineConfig createImagePipeline(Context context) {
        MemoryCacheParams config = new MemoryCacheParams(memoryCacheSize, Integer.MAX_VALUE, memoryCacheSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
        MemoryCacheParamsSupplier memoryCacheParamsSupplier = new MemoryCacheParamsSupplier(config);
        // Small-image cache in the app cache directory: a 50 MiB limit, dropping to 10 MiB on low
        // disk space and 5 MiB on very low disk space.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context).setBaseDirectoryPath(context.getApplicationContext().getCacheDir()).setBaseDirectoryName("/YoyaMovie/FrescoCache").setMaxCacheSize(52428800L).setMaxCacheSizeOnLowDiskSpace(10485760L).setMaxCacheSizeOnVeryLowDiskSpace(5242880L).build();
        DiskCacheConfig externalDiskCacheConfig = DiskCacheConfig.newBuilder(context).setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile()).setBaseDirectoryName("/YoyaMovie/FrescoCache").setMaxCacheSize(52428800L).setMaxCacheSizeOnLowDiskSpace(31457280L).setMaxCacheSizeOnVeryLowDiskSpace(10485760L).build();
        return ImagePipelineConfig.newBuilder(context).setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier).setMainDiskCacheConfig(externalDiskCacheConfig).setSmallImageDiskCacheConfig(diskCacheConfig).setDecodeMemoryFileEnabled(true).setDownsampleEnabled(true).build();
    }
}
