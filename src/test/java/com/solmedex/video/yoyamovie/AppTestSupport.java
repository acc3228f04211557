package com.solmedex.video.yoyamovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.loopj.android.http.AsyncHttpClient;
import com.solmedex.video.yoyamovie.activity.LoginActivity;
import com.solmedex.video.yoyamovie.handler.ApiClient;

import stubserver.StubServer;

/**
 * Shared set-up for the app's tests: the stand-in server (fresh for every test), a device that has
 * what the app asks for (mounted external storage, the manifest's runtime permissions granted), and
 * waiting for the app's network answers on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected StubServer server;

    @Before
    public void startServerAndDevice() throws IOException {
        server = StubServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        // lets the app's requests still under way be answered within this test, then runs what the
        // test left posted (e.g. ButterKnife's re-enabling of clicks after a click)
        Field client = ApiClient.class.getDeclaredField("client");
        client.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) ((AsyncHttpClient) client.get(null)).getThreadPool();
        waitFor(() -> requests.getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (loopj answers arrive there), at most 15 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Some frames of the main looper: posted work, layout passes, the stage's runnables and renders. */
    protected static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits for a condition that work done on the looper's frames (e.g. the stage's) brings about. */
    protected static void waitForFrames(BooleanSupplier condition) {
        waitFor(() -> {
            frames();
            return condition.getAsBoolean();
        });
    }

    /** The activity the app started last, checked by class, then created and resumed as a device would. */
    protected static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in through the login screen; an empty name signs in as the stand-in server's demo account. */
    protected static void logIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, name.isEmpty() ? "demo_user" : name, name.isEmpty() ? "YOUR_PASSWORD" : password);
        waitFor(login::isFinishing);
    }

    /** Types the account and taps sign-in. */
    protected static void signIn(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.edt_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
    }
}
