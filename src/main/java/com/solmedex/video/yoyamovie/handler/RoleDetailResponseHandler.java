/*
 * Turns the role-detail response into a ResultCallback call. The library runs parseResponse to
 * build a RoleDetailQueryApiRespBean from the raw body, then onSuccess or onFailure casts that
 * object and forwards it to handleSuccess or handleFailure, which read it through its getters.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.jsonbean.RoleDetailQueryApiRespBean;
import com.solmedex.video.yoyamovie.util.AppLogger;

import cz.msebera.android.httpclient.Header;

final class RoleDetailResponseHandler extends BaseJsonHttpResponseHandler{

    /**
     * Raw type, so the role data handed over below is not checked against the callback's declared
     * type.
     */
    final ResultCallback callback;

    RoleDetailResponseHandler(ResultCallback callback) {
        this.callback = callback;
    }

    protected RoleDetailQueryApiRespBean parseRoleDetail(String rawJsonData, boolean isFailure)  {
        return JsonUtils.fromJson(rawJsonData, RoleDetailQueryApiRespBean.class);
    }

    public void handleSuccess(int statusCode, Header[] headers, String rawJsonResponse, RoleDetailQueryApiRespBean response)  {
        AppLogger.logWarn("获取角色详情   : " + rawJsonResponse);
        // Only HTTP 200 with a non-null parsed bean reaches the callback; any other success status
        // is dropped without a call.
        if(statusCode == 200 && null != response && null != callback) {
            callback.onResult(response.getCode(), response.getMsg(), response.getData());
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, RoleDetailQueryApiRespBean response){
        AppLogger.logWarn("获取角色详情  失败啦   " + rawJsonData);
        if(null != callback) {
            // Reports the HTTP status as the code, a fixed network-failure message and null data,
            // ignoring the parsed body.
            callback.onResult(statusCode, "网络请求失败。", null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Object response){
        handleFailure(statusCode, headers, throwable, rawJsonData, (RoleDetailQueryApiRespBean)response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Object response){
        handleSuccess(statusCode, headers, rawJsonResponse, (RoleDetailQueryApiRespBean)response);
    }

    @Override
    protected Object parseResponse(String rawJsonData, boolean isFailure) {
        return parseRoleDetail(rawJsonData, isFailure);
    }

}
