/*
 * Checks that each response handler turns a JSON reply into one callback call with a status code,
 * a message and optional data. The handlers are fed replies by calling onSuccess or onFailure
 * directly, with no network involved. into() builds a callback that stores what it receives in an
 * AtomicReference, and await() waits until that reference is set while draining the main looper.
 * Each test then asserts on the stored Result.
 */
package com.solmedex.video.yoyamovie.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.models.AssetActorModel;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cz.msebera.android.httpclient.Header;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {

    /**
     * Holds one callback delivery, so a test can assert on all three values after the handler has
     * finished.
     */
    static final class Result<T> {
        int code;
        String msg;
        T data;
    }

    /**
     * Each onResult call replaces the stored Result, so only the latest delivery is kept. The
     * reference starts as null, and await reads null as "not delivered yet".
     */
    static <T> ResultCallback<T> into(final AtomicReference<Result<T>> ref) {
        return new ResultCallback<T>() {
            @Override
            public void onResult(int statusCode, String message, T responseData) {
                Result<T> r = new Result<>();
                r.code = statusCode;
                r.msg = message;
                r.data = responseData;
                ref.set(r);
            }
        };
    }

    /** loopj parses on its own thread and delivers on the main looper. */
    static <T> Result<T> await(AtomicReference<Result<T>> ref) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about 5 seconds in all, idling the main
        // looper each round so a posted callback can run. If nothing arrives it returns null, and
        // the caller's first r.code then fails with a NullPointerException.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ref.get();
    }

    /** A 200 reply whose body carries an error code and no data reaches the callback as that error. */
    static <T> void assertErrorWithoutData(BaseJsonHttpResponseHandler<?> handler, AtomicReference<Result<T>> ref)
            throws InterruptedException {
        // The callback must report the body's code, 401, not the HTTP status 200 passed here.
        handler.onSuccess(200, new Header[0], "{\"code\":401,\"msg\":\"请先登录\"}");
        Result<T> r = await(ref);
        assertEquals(401, r.code);
        assertEquals("请先登录", r.msg);
        assertNull(r.data);
    }

    /** A 200 reply to "create movie" hands the new movie id to the callback. */
    @Test
    public void createMovieSuccessGivesMovieId() throws Exception {
        AtomicReference<Result<String>> ref = new AtomicReference<>();
        MovieCreateHandler handler = new MovieCreateHandler(into(ref));
        // The movie_id nested inside data is what the handler hands over as the String result.
        handler.onSuccess(200, new Header[0], "{\"code\":200,\"msg\":\"ok\",\"data\":{\"movie_id\":\"MV42\"}}");

        Result<String> r = await(ref);
        assertEquals(200, r.code);
        assertEquals("ok", r.msg);
        assertEquals("MV42", r.data);
    }

    /** A failed role-detail request reports the HTTP status and the failure message, without data. */
    @Test
    public void roleDetailFailureGivesFailureMessage() throws Exception {
        AtomicReference<Result<RoleDetailQueryModel>> ref = new AtomicReference<>();
        RoleDetailResponseHandler handler = new RoleDetailResponseHandler(into(ref));
        // The expected message is the handler's own fixed failure text, not the body's "error".
        // The expected code is the HTTP status argument.
        handler.onFailure(500, new Header[0], "{\"code\":500,\"msg\":\"error\"}", new RuntimeException("HTTP 500"));

        Result<RoleDetailQueryModel> r = await(ref);
        assertEquals(500, r.code);
        assertEquals("网络请求失败。", r.msg);
        assertNull(r.data);
    }

    /** Asset queries, publish, create and save answered with an error and no data give the caller the error code. */
    @Test
    public void errorWithoutDataGivesErrorCode() throws Exception {
        // Each handler gets a fresh reference. await returns as soon as its reference is non-null,
        // so a shared reference would let an earlier handler's result pass for a later one.
        AtomicReference<Result<List<AssetQueryModel>>> backgrounds = new AtomicReference<>();
        assertErrorWithoutData(new BackgroundAssetHandler(into(backgrounds)), backgrounds);
        AtomicReference<Result<List<AssetActorModel>>> figures = new AtomicReference<>();
        assertErrorWithoutData(new ActorAssetHandler(into(figures)), figures);
        AtomicReference<Result<String>> published = new AtomicReference<>();
        assertErrorWithoutData(new ReleaseMovieHandler(into(published)), published);
        AtomicReference<Result<String>> created = new AtomicReference<>();
        assertErrorWithoutData(new MovieCreateHandler(into(created)), created);
        AtomicReference<Result<String>> saved = new AtomicReference<>();
        assertErrorWithoutData(new MovieSaveResponseHandler(into(saved)), saved);
    }

    /** A 200 reply to "log out" is reported as a successful logout. */
    @Test
    public void logoutSuccessIsReported() throws Exception {
        AtomicReference<Result<String>> ref = new AtomicReference<>();
        // Only the code and message are checked here; the data is not asserted.
        new LogoutHandler(into(ref)).onSuccess(200, new Header[0], "{\"code\":200,\"msg\":\"退出登录成功\"}");

        Result<String> r = await(ref);
        assertEquals(200, r.code);
        assertEquals("退出登录成功", r.msg);
    }
}
