/*
 * loopj response handler for the cover-image upload: parseResponse turns the raw body into a
 * CustomFileUploadStatus through JsonUtils, then onSuccess or onFailure delegates to handleSuccess
 * or handleFailure, which report a code, a message and data to a ResultCallback.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus;

import cz.msebera.android.httpclient.Header;

/**
 * 上传互动电影的封面图.
 */
final class CoverImageUploadHandler extends BaseJsonHttpResponseHandler<CustomFileUploadStatus> {

    final ResultCallback callback;

    CoverImageUploadHandler(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * isFailure is ignored, so success bodies and error bodies are parsed the same way.
     */
    protected CustomFileUploadStatus parseStatus(String response, boolean isFailure) {
        return JsonUtils.fromJson(response, CustomFileUploadStatus.class);
    }

    public void handleSuccess(int statusCode, Header[] headers, String rawJsonData, CustomFileUploadStatus customFileUploadStatus) {
        AppLogger.logDebug("上传互动电影的封面图 == :" + rawJsonData);
        // The callback fires only for HTTP 200 with a parsed body; a 201, for example, or a body
        // that parses to null, is logged and dropped. The server's code must be a decimal integer
        // string, since Integer.parseInt throws otherwise.
        if (statusCode == 200 && customFileUploadStatus != null && this.callback != null) {
            this.callback.onResult(Integer.parseInt(customFileUploadStatus.code), customFileUploadStatus.msg, customFileUploadStatus.data);
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse, CustomFileUploadStatus customFileUploadStatus) {
        AppLogger.logDebug("上传互动电影的封面图 失败啦－－－ " + statusCode);
        // Here the HTTP status, not a server code, goes to the callback, with a fixed message and
        // null data.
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
