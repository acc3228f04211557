/*
 * Parses an app-update reply and hands ResultCallback the server's code, msg and data, or the HTTP
 * status with a fixed error message when the request fails.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.UpdateInfoApiResp;

import cz.msebera.android.httpclient.Header;

//获取app更新信息的回调
final class AppUpdateHandler extends BaseJsonHttpResponseHandler<UpdateInfoApiResp> {

    final ResultCallback callback;

    AppUpdateHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected UpdateInfoApiResp parseResponse(String rawJsonData, boolean isFailure) {
        // The library calls this on the error body too; that result arrives in onFailure as
        // errorResponse and is not used.
        return JsonUtils.fromJson(rawJsonData, UpdateInfoApiResp.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, UpdateInfoApiResp response) {
        AppLogger.logWarn("获取app更新信息  : " + rawJsonResponse);
        // A 2xx status other than 200, such as 204, or a null parse sends no callback.
        if (statusCode == 200 && response != null && callback != null) {
            callback.onResult(response.code, response.msg, response.data);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, UpdateInfoApiResp errorResponse) {
        AppLogger.logWarn("获取app更新信息 " + " 失败啦 " + rawJsonData);
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
