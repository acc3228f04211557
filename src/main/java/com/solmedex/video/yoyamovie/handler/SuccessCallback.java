/*
 * Callback receiving only the typed response data, with no status or message.
 */
package com.solmedex.video.yoyamovie.handler;

public abstract class SuccessCallback<T> {

    public abstract void onSuccess(T responseData);

}
