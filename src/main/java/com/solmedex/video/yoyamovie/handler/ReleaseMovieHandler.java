/*
 * Parses a publish-movie reply and hands ResultCallback the server's code and msg with the share
 * id, or the HTTP status and a fixed message when the request fails.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.ReleaseMovieApiRespBean;

import cz.msebera.android.httpclient.Header;

//发布作品的回调
final class ReleaseMovieHandler extends BaseJsonHttpResponseHandler<ReleaseMovieApiRespBean> {

    final ResultCallback callback;

    ReleaseMovieHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected ReleaseMovieApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        // The library also calls this for a failed request's body; the result reaches onFailure as
        // errorResponse and is unused there.
        return JsonUtils.fromJson(rawJsonData, ReleaseMovieApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, ReleaseMovieApiRespBean response) {
        AppLogger.logWarn("发布作品  : " + rawJsonResponse);
        if (statusCode == 200 && response != null && callback != null) {
            // Only share_id is forwarded; the rest of data is dropped, and an error reply without
            // data gives null. Reached only with a 200 status and a parsed body.
            callback.onResult(response.code, response.msg, response.data == null ? null : response.data.share_id);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, ReleaseMovieApiRespBean errorResponse) {
        AppLogger.logWarn("发布作品 失败啦  " + rawJsonData);
        // The first argument is the HTTP status, e.g. 500, not a code from the body, and the third
        // is always null.
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
