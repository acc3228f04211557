/*
 * Sends a logout request's outcome to ResultCallback: a fixed success reply when HTTP 200 brings
 * any body, or the HTTP status with a network-error message.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;

import cz.msebera.android.httpclient.Header;

//收到退出登录的回调
final class LogoutHandler extends BaseJsonHttpResponseHandler<String> {

    final ResultCallback callback;

    LogoutHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String parseResponse(String rawJsonData, boolean isFailure) {
        // The body is never parsed; the raw text stands for the response.
        return rawJsonData;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, String response) {
        AppLogger.logWarn("退出登录  : " + rawJsonResponse);
        if (statusCode == 200 && response != null && callback != null) {
            // The body is never inspected, so 200 and the success text are reported even if the
            // server's JSON holds an error code. A null body sends no callback.
            callback.onResult(200, "退出登录成功", null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, String errorResponse) {
        AppLogger.logWarn("退出登录 失败啦  " + rawJsonData);
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
