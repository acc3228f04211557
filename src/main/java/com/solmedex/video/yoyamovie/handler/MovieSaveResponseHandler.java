/*
 * Turns the movie save response into a ResultCallback call. The library runs parseResponse to
 * build a MovieSaveApiRespBean from the raw body, then onSuccess or onFailure casts it and
 * forwards to handleSuccess or handleFailure, which pass code, message and data on.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.jsonbean.MovieSaveApiRespBean;
import com.solmedex.video.yoyamovie.util.AppLogger;

import cz.msebera.android.httpclient.Header;

final class MovieSaveResponseHandler extends BaseJsonHttpResponseHandler{

    /**
     * Raw type, so the cover_dir value passed below is not checked against the callback's declared
     * type.
     */
    final ResultCallback callback;

    MovieSaveResponseHandler(ResultCallback callback) {
        this.callback = callback;
    }

    protected MovieSaveApiRespBean parseMovieSave(String rawJsonData, boolean isFailure)  {
        return JsonUtils.fromJson(rawJsonData, MovieSaveApiRespBean.class);
    }

    public void handleSuccess(int statusCode, Header[] headers, String rawJsonResponse, MovieSaveApiRespBean response)  {
        AppLogger.logWarn("保存互动电影  : " + rawJsonResponse);
        // Nothing is reported unless the status is 200, the body parsed to a non-null bean and a
        // callback exists.
        if(statusCode == 200 && null != response && null != callback) {
            // Only cover_dir is passed on: data holding cover_dir "x" gives "x", absent data gives
            // null.
            callback.onResult(response.code, response.msg, null == response.data ? null : response.data.cover_dir);
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, MovieSaveApiRespBean response){
        AppLogger.logWarn("保存互动电影 失败啦  " + rawJsonData);
        if(null != callback) {
            // The HTTP status becomes the result code, with a fixed network-failure message and no
            // data.
            callback.onResult(statusCode, "网络请求失败。", null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Object response){
        handleFailure(statusCode, headers, throwable, rawJsonData, (MovieSaveApiRespBean)response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Object response){
        handleSuccess(statusCode, headers, rawJsonResponse, (MovieSaveApiRespBean)response);
    }

    @Override
    protected Object parseResponse(String rawJsonData, boolean isFailure) {
        return parseMovieSave(rawJsonData, isFailure);
    }

}
