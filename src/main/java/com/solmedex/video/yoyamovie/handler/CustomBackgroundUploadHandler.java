/*
 * Handles the response of the custom background image upload: loopj calls parseResponse to build a
 * CustomFileUploadStatus through JsonUtils, then calls onSuccess or onFailure, which forward to
 * handleSuccess or handleFailure and from there to the ResultCallback.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus;

import cz.msebera.android.httpclient.Header;

final class CustomBackgroundUploadHandler extends BaseJsonHttpResponseHandler<CustomFileUploadStatus> {
    final ResultCallback callback;

    CustomBackgroundUploadHandler(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * Both success and failure bodies pass through here; the isFailure flag is not read.
     */
    protected CustomFileUploadStatus parseStatus(String response, boolean isFailure) {
        return JsonUtils.fromJson(response, CustomFileUploadStatus.class);
    }

    public void handleSuccess(int statusCode, Header[] headers, String rawJsonData, CustomFileUploadStatus customFileUploadStatus) {
        AppLogger.logWarn("上传自定义背景图片  : " + rawJsonData);
        // Any other status, a null parse or a missing callback means the callback is not called;
        // for example, status 204 only logs the body. code goes through Integer.parseInt, so it
        // must be numeric.
        if (statusCode == 200 && customFileUploadStatus != null && this.callback != null) {
            this.callback.onResult(Integer.parseInt(customFileUploadStatus.code), customFileUploadStatus.msg, customFileUploadStatus.data);
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse, CustomFileUploadStatus customFileUploadStatus) {
        AppLogger.logWarn("上传自定义背景图片 失败啦  " + errorResponse);
        // The callback gets the HTTP status code and a fixed network-failure message, with null
        // data.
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
