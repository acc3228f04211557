/*
 * Turns a batch prefetch result into one outcome on the no-actor path. Any failed URL fails the
 * whole preload; otherwise it succeeds, including when the batch was empty.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.BatchResultListener;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

import java.util.List;

final class ImageListCallback implements BatchResultListener {
    final ImageLoadCallback callback;

    ImageListCallback(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBatchComplete(List<String> succeeded, List<String> failed) {
        AppLogger.logDebug("fail size " + failed.size() + " success size " + succeeded.size());
        if (failed.size() > 0) {
            callback.onFailure();
        } else {
            callback.onSuccess();
        }
    }
}
