package com.solmedex.video.yoyamovie.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cz.msebera.android.httpclient.Header;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {

    static final class Result<T> {
        int code;
        String msg;
        T data;
    }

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
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ref.get();
    }

    /** A 200 reply to "create movie" hands the new movie id to the callback. */
    @Test
    public void createMovieSuccessGivesMovieId() throws Exception {
        AtomicReference<Result<String>> ref = new AtomicReference<>();
        MovieCreateHandler handler = new MovieCreateHandler(into(ref));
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
        handler.onFailure(500, new Header[0], "{\"code\":500,\"msg\":\"error\"}", new RuntimeException("HTTP 500"));

        Result<RoleDetailQueryModel> r = await(ref);
        assertEquals(500, r.code);
        assertEquals("网络请求失败。", r.msg);
        assertNull(r.data);
    }
}
