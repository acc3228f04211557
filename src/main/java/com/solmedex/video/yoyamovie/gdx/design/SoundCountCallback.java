/*
 * Counts successful sound downloads in an array shared by all downloads of one preloadSounds call,
 * and reports success when the count equals the list size. Each failure is passed straight to the
 * wrapped callback.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

import java.util.List;

final class SoundCountCallback implements ImageLoadCallback {
    final int[] count;
    final List soundModels;
    final ImageLoadCallback callback;

    SoundCountCallback(int[] count, List soundModels, ImageLoadCallback callback) {
        this.count = count;
        this.soundModels = soundModels;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        count[0]++;
        AppLogger.logDebug("coun " + count[0] + " sound size " + soundModels.size());
        if (count[0] == soundModels.size()) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }
}
