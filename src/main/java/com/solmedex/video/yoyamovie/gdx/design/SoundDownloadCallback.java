/*
 * Final stage of the preload: passes the sound phase's outcome on to the callback originally given
 * to preload, reached through the ImageDownloadCallback that started the sound phase.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;

class SoundDownloadCallback implements ImageLoadCallback {
    final ImageDownloadCallback imageCallback;

    SoundDownloadCallback(ImageDownloadCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    @Override
    public void onSuccess() {
        AppLogger.logDebug("down sound success ");
        imageCallback.callback.onSuccess();
    }

    @Override
    public void onFailure() {
        AppLogger.logDebug("down sound fail ");
        imageCallback.callback.onFailure();
    }
}
