package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.AssetQueryApiRespBean;

import cz.msebera.android.httpclient.Header;

//获取背景素材回调
final class BackgroundAssetHandler extends BaseJsonHttpResponseHandler<AssetQueryApiRespBean> {

    /**
     * May be null; then results are dropped.
     */
    final ResultCallback callback;

    BackgroundAssetHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected AssetQueryApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        return JsonUtils.fromJson(rawJsonData, AssetQueryApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AssetQueryApiRespBean response) {
        AppLogger.logWarn("背景素材查询   : " + rawJsonResponse);
        if (statusCode == 200 && response != null && callback != null) {
            // Only assList from data is forwarded, with the server's code and msg; an error reply
            // without data gives a null list. A non-200 status or a null parse sends nothing.
            callback.onResult(response.code, response.msg, response.data == null ? null : response.data.assList);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AssetQueryApiRespBean errorResponse) {
        AppLogger.logWarn("背景素材查询 失败啦 " + rawJsonData);
        // Failure gives the HTTP status and a null list.
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
