/*
 * Starts an asynchronous GET for an image url through libGDX's Net API. HttpTextureListener turns
 * the response into a Texture for the SuccessCallback, or passes null on cancel or failure. The
 * class also keeps a shared AssetManager and an external-file resolver as static state.
 */
package com.solmedex.video.yoyamovie.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.solmedex.video.yoyamovie.handler.SuccessCallback;

public final class GdxUtility {

    private final static String TAG = GdxUtility.class.getSimpleName();
    public static final AssetManager assetManager = new AssetManager();
    private static ExternalFileHandleResolver resolver = new ExternalFileHandleResolver();

    public static void fetchTextureFromNet(String imageUrl, final SuccessCallback<Texture> callback) {
        AppLogger.logDebug("GdxUtility", "getTextureFromNet...");
        Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.GET);
        httpRequest.setUrl(imageUrl);
        Gdx.net.sendHttpRequest(httpRequest, new HttpTextureListener(callback));
    }
}
