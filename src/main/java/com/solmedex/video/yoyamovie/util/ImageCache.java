/*
 * Wraps Fresco's image pipeline: it loads images into a SimpleDraweeView, checks and fills the
 * disk cache, evicts entries, and turns cached entries into files, optionally resized. Prefetches
 * first go through checkDiskCache, whose subscriber runs on a new thread and passes its verdict to
 * PrefetchCallback or ResizePrefetchCallback. Those start the real prefetch only on a miss and
 * then report to the ImageLoadCallback. File lookups key the main disk cache by
 * SimpleCacheKey(url), the raw url string.
 */
package com.solmedex.video.yoyamovie.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageCache {

    /**
     * The listener may be null, because ImageLoadListener skips it. Only the final image or a
     * failure is reported, never an intermediate result.
     */
    public static void loadIntoView(final String url,
                                    final SimpleDraweeView draweeView,
                                    final ImageLoadCallback listener) {
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setControllerListener(new ImageLoadListener(listener))
                .build();
        draweeView.setController(controller);
    }

    /**
     * A null url does nothing and no callback fires; checkDiskCache drops an empty url the same
     * way.
     */
    public static void prefetchResizedToDisk(final Context context,
                                             final String url,
                                             final int width,
                                             final int height,
                                             final ImageLoadCallback listener) {
        if (url != null) {
            checkDiskCache(url, new ResizePrefetchCallback(width, height, url, context, listener));
        }
    }

    /**
     * Null or empty urls produce no callback. The context only goes to Fresco's
     * prefetchToDiskCache, and the file lookups below pass null for it.
     */
    public static void prefetchToDisk(final Context context,
                                      final String url,
                                      final ImageLoadCallback listener) {
        if (url != null) {
            checkDiskCache(url, new PrefetchCallback(listener, url, context));
        }
    }

    /**
     * Every url must be non-null and non-empty. Such a url gets no callback, so the shared count
     * never reaches urls.size() and onBatchComplete is not called. A null or empty list does
     * nothing.
     */
    public static void prefetchBatchToDisk(final Context context,
                                           final List<String> urls,
                                           final BatchResultListener listener) {
        if (urls != null && urls.size() != 0) {
            AppLogger.logDebug("size " + urls.size());
            // All callbacks of this batch share these two lists, which the listener receives at
            // the end.
            final List<String> success = new ArrayList<String>();
            final List<String> fail = new ArrayList<String>();
            success.clear();
            fail.clear();
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                // urls is both the lock and the target count in BatchLoadCallback, so its size
                // must not change while loads are pending.
                prefetchToDisk(context, url, new BatchLoadCallback(success, url, fail, urls, listener));
            }
        }
    }

    /**
     * Null and empty urls are ignored. Fresco's evictFromCache drops the uri from its memory and
     * disk caches alike, so a later prefetch fetches the image again.
     */
    public static void evictFromMemoryCache(String url) {
        if (url != null && !url.equals("")) {
            Uri uri = Uri.parse(url);
            Fresco.getImagePipeline().evictFromCache(uri);
        }
    }

    /**
     * On a hit, the cached file is resized in place and returned. On a miss, a prefetch starts,
     * and its ResizingFileCallback resizes the file once it is on disk.
     */
    public static File getResizedDiskCacheFile(String url, int width, int height) {
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                .getResource(new SimpleCacheKey(url));
        File file;
        if (resource == null) {
            AppLogger.logError("getFileFromDiskCache", "getFileFromDiskCache->FileBinaryResource resource is null");
            // One-element array that the callback writes the file into, since a callback has no
            // return value.
            File[] fileHolder = new File[1];
            prefetchToDisk(null, url, new ResizingFileCallback(url, fileHolder, width, height));
            file = fileHolder[0];
        } else {
            file = resizeCachedFile(resource.getFile(), width, height);
        }
        return file;
    }

    public static File getDiskCacheFile(String url) {
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                .getMainFileCache().getResource(new SimpleCacheKey(url));
        File file;
        if (resource == null) {
            File[] fileHolder = new File[1];
            prefetchToDisk(null, url, new FileResolveCallback(url, fileHolder));
            file = fileHolder[0];
        } else {
            file = resource.getFile();
        }
        return file;
    }

    /**
     * Returns the input file when its height already matches and the rewritten file when it did
     * not. Returns null when decoding or writing throws; a file that does not decode gives a null
     * bitmap and lands in the catch.
     */
    static File resizeCachedFile(File file, int width, int height) {
        try {
            System.gc();
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            // Only height is compared, so an 800x300 image asked for 400x300 comes back unchanged.
            if (imageHeight != height) {
                Matrix matrix = new Matrix();
                // The two axes scale separately, so the aspect ratio may change: 800x600 to
                // 400x400 gives 0.5 and about 0.67.
                float scaleFactorWidth = ((float) width) / imageWidth;
                float scaleFactorHeight = ((float) height) / imageHeight;
                matrix.postScale(scaleFactorWidth, scaleFactorHeight);
                Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, true);
                // Same path as the source, so the PNG overwrites the cached entry itself.
                File resizedFile = new File(file.getPath());
                try (BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(resizedFile))) {
                    resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    bos.flush();
                }
                AppLogger.logDebug("decodeDiskCacheFile", "decodeDiskCacheFile sucess!");
                return resizedFile;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logError("decodeDiskCacheFile", "decodeDiskCacheFile failed!---" + e.getMessage());
            file = null;
        }
        return file;
    }

    /**
     * Null or empty urls get no callback. Each check starts its own thread through
     * ThreadPerTaskExecutor, so the callbacks never run on the caller's thread.
     */
    public static void checkDiskCache(String url, final DiskCacheCallback listener) {
        if (url != null && !url.equals("")) {
            Uri uri = Uri.parse(url);
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<Boolean> isCachedSource = imagePipeline.isInDiskCache(uri);
            DataSubscriber<Boolean> subscriber = new DiskCacheCheckSubscriber(listener);
            isCachedSource.subscribe(subscriber, new ThreadPerTaskExecutor());
        }
    }

}
