/*
 * One-shot callback receiving a status code, a message and typed response data.
 */
package com.solmedex.video.yoyamovie.handler;

public abstract class ResultCallback<T> {

    public abstract void onResult(int statusCode, String message, T responseData);

}
