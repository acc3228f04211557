/*
 * Parses a movie-list reply and passes the server's code, msg and the unwrapped data to
 * ResultCallback, or the HTTP status and a fixed message on failure.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;

import cz.msebera.android.httpclient.Header;

//获取电影列表的回调
final class MovieListHandler extends BaseJsonHttpResponseHandler<MyMovieListApiRespBean> {

    final ResultCallback callback;

    MovieListHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected MyMovieListApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        return JsonUtils.fromJson(rawJsonData, MyMovieListApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, MyMovieListApiRespBean response) {
        AppLogger.logWarn("获取电影列表  : " + rawJsonResponse);
        // A null parse or a 2xx status other than 200 ends here with no callback.
        if (statusCode == 200 && response != null && callback != null) {
            // data is forwarded as is, so it is null whenever the parsed body has none.
            callback.onResult(response.code, response.msg, response.data);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, MyMovieListApiRespBean errorResponse) {
        AppLogger.logWarn("获取电影列表 失败啦  " + rawJsonData);
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
