/*
 * Turns the movie edit-info response into a ResultCallback call. The library runs parseResponse to
 * build a MovieEditInfoApiRespBean from the raw body, then hands that object to onSuccess or
 * onFailure, which cast it and forward to the typed handleSuccess and handleFailure.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.jsonbean.MovieEditInfoApiRespBean;
import com.solmedex.video.yoyamovie.util.AppLogger;

import cz.msebera.android.httpclient.Header;

final class MovieEditInfoResponseHandler extends BaseJsonHttpResponseHandler{

    /**
     * Raw type, so nothing checks the data passed below against the callback's declared type.
     */
    final ResultCallback callback;

    MovieEditInfoResponseHandler(ResultCallback callback) {
        this.callback = callback;
    }

    protected MovieEditInfoApiRespBean parseMovieEditInfo(String rawJsonData, boolean isFailure)  {
        return JsonUtils.fromJson(rawJsonData, MovieEditInfoApiRespBean.class);
    }

    public void handleSuccess(int statusCode, Header[] headers, String rawJsonResponse, MovieEditInfoApiRespBean response)  {
        AppLogger.logWarn("获取互动电影编辑信息   : " + rawJsonResponse);
        // The callback fires only for HTTP 200 with a parsed body; a 200 whose parse yields null
        // reaches no callback at all.
        if(statusCode == 200 && null != response && null != callback) {
            callback.onResult(response.code, response.msg, response.data);
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, MovieEditInfoApiRespBean response){
        AppLogger.logWarn("获取互动电影编辑信息 失败啦  " + rawJsonData);
        if(null != callback) {
            // Failures report the HTTP status as the code, a fixed network-failure message and
            // null data, whatever the body contained.
            callback.onResult(statusCode, "网络请求失败。", null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Object response){
        handleFailure(statusCode, headers, throwable, rawJsonData, (MovieEditInfoApiRespBean)response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Object response){
        handleSuccess(statusCode, headers, rawJsonResponse, (MovieEditInfoApiRespBean)response);
    }

    @Override
    protected Object parseResponse(String rawJsonData, boolean isFailure) {
        return parseMovieEditInfo(rawJsonData, isFailure);
    }

}
