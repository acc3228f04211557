package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.AssetActorListApiRespBean;

import cz.msebera.android.httpclient.Header;

//获取人物素材回调
final class ActorAssetHandler extends BaseJsonHttpResponseHandler<AssetActorListApiRespBean> {

    /**
     * May be null; then results are dropped.
     */
    final ResultCallback callback;

    ActorAssetHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected AssetActorListApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        return JsonUtils.fromJson(rawJsonData, AssetActorListApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AssetActorListApiRespBean response) {
        AppLogger.logWarn("人物素材查询   : " + rawJsonResponse);
        if (statusCode == 200 && response != null && callback != null) {
            // Forwards only assList from data, with the server's code and msg; an error reply without
            // data gives a null list. There is no callback on a non-200 status or a null parse.
            callback.onResult(response.code, response.msg, response.data == null ? null : response.data.assList);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AssetActorListApiRespBean errorResponse) {
        AppLogger.logWarn("人物素材查询 失败啦  " + rawJsonData);
        // Failure gives the HTTP status and a null list.
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
