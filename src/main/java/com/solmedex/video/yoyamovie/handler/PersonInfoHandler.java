/*
 * Parses a profile reply and hands ResultCallback only the first entry of its data list with a
 * fixed success message, or the HTTP status on failure.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.PersonApiRespBean;

import cz.msebera.android.httpclient.Header;

//收到个人信息的回调
final class PersonInfoHandler extends BaseJsonHttpResponseHandler<PersonApiRespBean> {

    final ResultCallback callback;

    PersonInfoHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected PersonApiRespBean parseResponse(String rawJsonData, boolean isFailure) {
        AppLogger.logWarn("gson", "gainPersonInfo--> " + rawJsonData);
        return JsonUtils.fromJson(rawJsonData, PersonApiRespBean.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, PersonApiRespBean response) {
        AppLogger.logWarn("获取个人信息   : " + rawJsonResponse);
        // An absent or empty data list skips the callback entirely, so a 200 reply with no entries
        // leaves the caller without any answer.
        if (statusCode == 200 && response != null && callback != null && response.data != null && response.data.size() > 0) {
            // The server's msg is replaced by fixed text; with three entries in data, only index 0
            // reaches the caller.
            callback.onResult(response.code, "获取个人信息成功", response.data.get(0));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, PersonApiRespBean errorResponse) {
        AppLogger.logWarn("获取个人信息 失败啦  " + rawJsonData);
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
