/*
 * Parses a create-movie reply and hands ResultCallback the server's code and msg with the new
 * movie's id, or the HTTP status and a fixed message when the request fails.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.MovieCreateApiRespBean;

import cz.msebera.android.httpclient.Header;

//创建互动电影的回调
final class MovieCreateHandler extends BaseJsonHttpResponseHandler<MovieCreateApiRespBean> {

    final ResultCallback callback;

    MovieCreateHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected MovieCreateApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        // Also run by the library on the body of a failed request; that result reaches onFailure
        // as errorResponse, which ignores it.
        return JsonUtils.fromJson(rawJsonData, MovieCreateApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, MovieCreateApiRespBean response) {
        AppLogger.logWarn("互动电影创建  : " + rawJsonResponse);
        if (statusCode == 200 && response != null && callback != null) {
            // Only movie_id is forwarded; an error reply without data gives null. Nothing is
            // reported for a non-200 status or an unparsed body.
            callback.onResult(response.getCode(), response.getMsg(), response.getData() == null ? null : response.getData().getMovie_id());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, MovieCreateApiRespBean errorResponse) {
        AppLogger.logWarn("互动电影创建 失败啦 " + rawJsonData);
        // The HTTP status, not a server code, is passed here, so callers must not read it as the
        // code from the body; the third argument is always null.
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
