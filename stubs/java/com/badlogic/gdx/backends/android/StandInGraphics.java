package com.badlogic.gdx.backends.android;

import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for gdx-backend-android's AndroidGraphics, which owns the GLSurfaceView and its GL
 * thread. Here the size is the size of the View that AndroidApplication.initializeForView handed
 * out, and the delta time is the time between two frames of the stand-in's main-looper loop.
 * Rendering is continuous. The other members do nothing and return 0, false or null.
 */
final class StandInGraphics implements InvocationHandler {
    final Graphics proxy = StandInProxy.create(Graphics.class, this);
    private final View view;
    private long lastFrameMillis;
    private float deltaTime;
    private long frameId;

    StandInGraphics(View view) {
        this.view = view;
    }

    void startFrames(long nowMillis) {
        lastFrameMillis = nowMillis;
    }

    void nextFrame(long nowMillis) {
        deltaTime = (nowMillis - lastFrameMillis) / 1000f;
        lastFrameMillis = nowMillis;
        frameId++;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getWidth":
            case "getBackBufferWidth":
                return view.getWidth();
            case "getHeight":
            case "getBackBufferHeight":
                return view.getHeight();
            case "getBackBufferScale":
                return 1f;
            case "getDeltaTime":
            case "getRawDeltaTime":
                return deltaTime;
            case "getFrameId":
                return frameId;
            case "getFramesPerSecond":
                return deltaTime > 0 ? Math.round(1 / deltaTime) : 0;
            case "getType":
                return Graphics.GraphicsType.AndroidGL;
            case "getGL20":
                return Gdx.gl20;
            case "getDensity":
                return view.getResources().getDisplayMetrics().density;
            case "isContinuousRendering":
                return true;
            default:
                return StandInProxy.zero(proxy, method, args);
        }
    }
}
