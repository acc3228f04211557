package com.badlogic.gdx.backends.android;

import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

/**
 * Stand-in for libGDX 1.11's com.badlogic.gdx.backends.android.AndroidApplication
 * (gdx-backend-android). The real class extends android.app.Activity and renders through a
 * GLSurfaceView on its own GL thread, which needs an OpenGL ES surface that Robolectric does not
 * have. The app uses it as a support FragmentActivity (getSupportFragmentManager(), fragments in
 * its ViewPager) and writes graphicsOpen, so this one extends the support FragmentActivity and
 * keeps that field.
 *
 * initializeForView hands out a plain View and sets the Gdx services: a no-op GL20
 * (StandInGL20), a Graphics with the view's size and the frame delta (StandInGraphics), Files
 * reading the app's assets (StandInFiles), Audio, Input and Net. Pixmap and Texture decode for
 * real through libGDX's desktop natives (loaded below). Everything runs on the main looper: the
 * first frame after the view has a size calls create() and resize() (the real backend does so in
 * onSurfaceChanged); every frame after that runs the posted runnables and then render(), as the
 * real onDrawFrame does, about 60 times a second while the activity is resumed. Nothing is drawn.
 */
public class AndroidApplication extends FragmentActivity implements Application {
    static {
        GdxNativesLoader.load();
    }

    private static final long FRAME_MILLIS = 16;

    /** Written by the app around its picker and crop activities; the stand-in does not read it. */
    protected boolean graphicsOpen = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Array<Runnable> runnables = new Array<>();
    private final Array<Runnable> executedRunnables = new Array<>();
    private final Array<LifecycleListener> lifecycleListeners = new Array<>();
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            onFrame();
        }
    };

    private ApplicationListener listener;
    private View view;
    private StandInGraphics graphics;
    private Audio audio;
    private Input input;
    private Files files;
    private Net net;
    private ApplicationLogger applicationLogger = new LogcatLogger();
    private int logLevel = LOG_INFO;
    private boolean resumed;
    private boolean created;
    private int width;
    private int height;

    public View initializeForView(ApplicationListener listener) {
        this.listener = listener;
        view = new View(this);
        graphics = new StandInGraphics(view);
        audio = new StandInAudio();
        input = StandInInput.create();
        files = new StandInFiles(this);
        net = new StandInNet();
        Gdx.app = this;
        Gdx.graphics = graphics.proxy;
        Gdx.gl = Gdx.gl20 = StandInGL20.create();
        Gdx.gl30 = null;
        Gdx.audio = audio;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.net = net;
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (created) {
            synchronized (lifecycleListeners) {
                for (LifecycleListener l : lifecycleListeners) {
                    l.resume();
                }
            }
            listener.resume();
        }
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        resumed = false;
        handler.removeCallbacks(frame);
        if (created) {
            synchronized (lifecycleListeners) {
                for (LifecycleListener l : lifecycleListeners) {
                    l.pause();
                }
            }
            listener.pause();
            if (isFinishing()) {
                synchronized (lifecycleListeners) {
                    for (LifecycleListener l : lifecycleListeners) {
                        l.dispose();
                    }
                }
                listener.dispose();
                created = false;
            }
        }
        super.onPause();
    }

    private void onFrame() {
        if (!resumed || listener == null) {
            return;
        }
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            boolean sizeChanged = view.getWidth() != width || view.getHeight() != height;
            width = view.getWidth();
            height = view.getHeight();
            if (!created) {
                created = true;
                graphics.startFrames(SystemClock.uptimeMillis());
                listener.create();
                listener.resize(width, height);
            } else {
                if (sizeChanged) {
                    listener.resize(width, height);
                }
                graphics.nextFrame(SystemClock.uptimeMillis());
                synchronized (runnables) {
                    executedRunnables.clear();
                    executedRunnables.addAll(runnables);
                    runnables.clear();
                }
                for (Runnable r : executedRunnables) {
                    r.run();
                }
                listener.render();
            }
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return graphics.proxy;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Net getNet() {
        return net;
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) applicationLogger.log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) applicationLogger.log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) applicationLogger.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) applicationLogger.error(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) applicationLogger.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) applicationLogger.debug(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        this.applicationLogger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return applicationLogger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    /** Not used by the app. */
    @Override
    public Preferences getPreferences(String name) {
        throw new UnsupportedOperationException("getPreferences is not part of the stand-in");
    }

    /** Not used by the app. */
    @Override
    public Clipboard getClipboard() {
        throw new UnsupportedOperationException("getClipboard is not part of the stand-in");
    }

    @Override
    public void exit() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true);
        }
    }

    /** Logs through android.util.Log, like the real backend's AndroidApplicationLogger. */
    static class LogcatLogger implements ApplicationLogger {
        @Override
        public void log(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void log(String tag, String message, Throwable exception) {
            Log.i(tag, message, exception);
        }

        @Override
        public void error(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void error(String tag, String message, Throwable exception) {
            Log.e(tag, message, exception);
        }

        @Override
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void debug(String tag, String message, Throwable exception) {
            Log.d(tag, message, exception);
        }
    }
}
