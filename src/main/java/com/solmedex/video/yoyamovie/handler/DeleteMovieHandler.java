/*
 * Parses a delete-movie reply and passes the whole response bean, with its code and msg, to
 * ResultCallback, or the HTTP status and a fixed message on failure.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.DelMovieApiRespBean;

import cz.msebera.android.httpclient.Header;

//删除作品的回调
final class DeleteMovieHandler extends BaseJsonHttpResponseHandler<DelMovieApiRespBean> {

    final ResultCallback callback;

    DeleteMovieHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected DelMovieApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        return JsonUtils.fromJson(rawJsonData, DelMovieApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, DelMovieApiRespBean response) {
        AppLogger.logWarn("删除作品  : " + rawJsonResponse);
        // Nothing is sent for a null parse or a 2xx status other than 200.
        if (statusCode == 200 && response != null && callback != null) {
            // The whole bean is forwarded rather than its data field, so the caller reads fields
            // from it.
            callback.onResult(response.code, response.msg, response);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, DelMovieApiRespBean errorResponse) {
        AppLogger.logWarn("删除作品 失败啦  " + rawJsonData);
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
