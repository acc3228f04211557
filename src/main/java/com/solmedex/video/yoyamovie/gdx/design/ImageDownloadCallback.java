/*
 * Links the image phase to the sound phase. On image success, it starts preloadSounds with a
 * SoundDownloadCallback that points back here, so the caller's callback is reached only after
 * sounds finish. An image failure goes straight to the caller.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import android.app.Activity;

import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;
import com.solmedex.video.yoyamovie.models.design.YyFilmDesignMetadataModel;

final class ImageDownloadCallback implements ImageLoadCallback {
    final Activity activity;
    final YyFilmDesignMetadataModel model;
    final ImageLoadCallback callback;

    ImageDownloadCallback(Activity activity, YyFilmDesignMetadataModel model, ImageLoadCallback callback) {
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        AppLogger.logDebug("down img success");
        AssetPreloader.preloadSounds(activity, model, new SoundDownloadCallback(this));
    }

    @Override
    public void onFailure() {
        AppLogger.logDebug("down img fail ");
        callback.onFailure();
    }
}
