package com.solmedex.video.yoyamovie.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.solmedex.video.yoyamovie.handler.SuccessCallback;

import java.io.InputStream;

final class HttpTextureListener implements Net.HttpResponseListener {

    final SuccessCallback callback;

    HttpTextureListener(SuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void cancelled() {
        Gdx.app.log("GdxUtility", "getTextureFromNet: NETWORK cancelled");
        // Cancellation and failure are both reported as onSuccess(null).
        callback.onSuccess(null);
    }


    @Override
    public void failed(Throwable throwable) {
        Gdx.app.log("GdxUtility", "getTextureFromNet: NETWORK failed");
        callback.onSuccess(null);
    }

    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse) {
        InputStream is = httpResponse.getResultAsStream();
        // Decoded here, while the response is open (a body that is no image ends in failed());
        // the texture is made on the render thread, which holds the graphics context.
        Pixmap pixmap = new Pixmap(new InMemoryFileHandle("image.png", is));
        Gdx.app.postRunnable(new PixmapTextureRunnable(callback, pixmap));
    }
}
