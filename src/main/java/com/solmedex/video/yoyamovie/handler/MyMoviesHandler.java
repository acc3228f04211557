/*
 * Parses the user's movie-list reply and passes code, msg and data to ResultCallback, or the HTTP
 * status and a fixed message on failure.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;

import cz.msebera.android.httpclient.Header;

//获取我的电影列表的回调
final class MyMoviesHandler extends BaseJsonHttpResponseHandler<MyMovieListApiRespBean> {

    final ResultCallback callback;

    MyMoviesHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected MyMovieListApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        // Logged here and again in onSuccess, so each reply's body appears twice; the library also
        // calls this for failed requests, so error bodies are logged under this tag too.
        AppLogger.logWarn("gson", "gainMyMovies--> " + rawJsonData);
        return JsonUtils.fromJson(rawJsonData, MyMovieListApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, MyMovieListApiRespBean response) {
        AppLogger.logWarn("获取我的电影列表  : " + rawJsonResponse);
        // No callback is made for a null parse or a 2xx status other than 200.
        if (statusCode == 200 && response != null && callback != null) {
            callback.onResult(response.code, response.msg, response.data);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, MyMovieListApiRespBean errorResponse) {
        AppLogger.logWarn("获取我的电影列表 失败啦  " + rawJsonData);
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
