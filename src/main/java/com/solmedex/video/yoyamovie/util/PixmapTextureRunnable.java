package com.solmedex.video.yoyamovie.util;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.solmedex.video.yoyamovie.handler.SuccessCallback;

/**
 * Runs on the render thread: makes the texture from the downloaded image and hands it on.
 */
final class PixmapTextureRunnable implements Runnable {

    final SuccessCallback callback;
    final Pixmap pixmap;

    PixmapTextureRunnable(SuccessCallback callback, Pixmap pixmap) {
        this.callback = callback;
        this.pixmap = pixmap;
    }

    @Override
    public void run() {
        Texture texture = new Texture(pixmap);
        pixmap.dispose();
        callback.onSuccess(texture);
    }
}
