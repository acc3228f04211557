/*
 * Response handler for an upload that answers with a CustomFileUploadStatus: parseResponse parses
 * the body with JsonUtils, and the onSuccess and onFailure overrides pass control to handleSuccess
 * and handleFailure, which call the ResultCallback.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus;

import cz.msebera.android.httpclient.Header;

final class RecordingUploadHandler extends BaseJsonHttpResponseHandler<CustomFileUploadStatus> {
    final ResultCallback callback;

    RecordingUploadHandler(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * Called for both outcomes; isFailure has no effect on how the body is parsed.
     */
    protected CustomFileUploadStatus parseStatus(String response, boolean isFailure) {
        return JsonUtils.fromJson(response, CustomFileUploadStatus.class);
    }

    public void handleSuccess(int statusCode, Header[] headers, String rawJsonData, CustomFileUploadStatus customFileUploadStatus) {
        AppLogger.logWarn("上传自定义背景图片  : " + rawJsonData);
        // Only an HTTP 200 whose body parsed to a non-null status reaches the callback, with the
        // server code as an int; for example, a 202 response is logged and then dropped. A
        // non-numeric code makes Integer.parseInt throw.
        if (statusCode == 200 && customFileUploadStatus != null && this.callback != null) {
            this.callback.onResult(Integer.parseInt(customFileUploadStatus.code), customFileUploadStatus.msg, customFileUploadStatus.data);
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse, CustomFileUploadStatus customFileUploadStatus) {
        AppLogger.logWarn("上传自定义背景图片 失败啦  " + errorResponse);
        // On failure, the callback receives the HTTP status in place of a server code, a fixed
        // network-failure message and null data.
        if (this.callback != null) {
            this.callback.onResult(statusCode, "网络请求失败。", null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, CustomFileUploadStatus response) {
        this.handleFailure(statusCode, headers, throwable, rawJsonData, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, CustomFileUploadStatus response) {
        this.handleSuccess(statusCode, headers, rawJsonResponse, response);
    }

    @Override
    protected CustomFileUploadStatus parseResponse(String rawJsonData, boolean isFailure) {
        return parseStatus(rawJsonData, isFailure);
    }
}
