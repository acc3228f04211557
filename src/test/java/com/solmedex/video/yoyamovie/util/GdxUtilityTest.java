/*
 * Runs libGDX's AndroidApplication activity with an empty listener so its frame loop is live. It
 * then fetches an image by URL and checks that the resulting texture arrived on the main looper
 * thread with a nonzero width.
 */
package com.solmedex.video.yoyamovie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.Texture;
import com.solmedex.video.yoyamovie.AppTestSupport;
import com.solmedex.video.yoyamovie.handler.SuccessCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GdxUtilityTest extends AppTestSupport {

    /** A figure frame fetched from the network becomes a texture on the render thread, which holds the graphics context. */
    @Test
    public void netTextureMadeOnRenderThread() {
        ActivityController<AndroidApplication> gdx = Robolectric.buildActivity(AndroidApplication.class).create();
        // initializeForView fills in Gdx.app and the other Gdx services. This must happen before
        // the fetch, which needs them.
        gdx.get().setContentView(gdx.get().initializeForView(new ApplicationAdapter() {}));
        // The activity must be resumed and visible so that the view gets a size and frames start
        // running.
        gdx.start().resume().visible();
        AtomicReference<Thread> madeOn = new AtomicReference<>();
        AtomicReference<Texture> made = new AtomicReference<>();
        GdxUtility.fetchTextureFromNet("http://assets.example/resources/asset/sc/actor/fig-classic-1/idle/l.png",
                new SuccessCallback<Texture>() {
                    @Override
                    public void onSuccess(Texture texture) {
                        made.set(texture);
                        madeOn.set(Thread.currentThread());
                    }
                });
        // Waits for frames until the callback has recorded the thread it ran on.
        waitForFrames(() -> madeOn.get() != null);
        // Frames run on the main looper here, so that thread stands for the render thread.
        assertSame(Looper.getMainLooper().getThread(), madeOn.get());
        assertEquals(true, made.get().getWidth() > 0);
    }
}
