/*
 * Reports the result of renaming a movie to ResultCallback: the server's code and msg on a parsed
 * 200 reply, or the HTTP status and a fixed message on failure.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.jsonbean.CommonApiResp;

import cz.msebera.android.httpclient.Header;

//修改互动电影名称
final class MovieRenameHandler extends BaseJsonHttpResponseHandler<CommonApiResp> {

    final ResultCallback callback;

    MovieRenameHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected CommonApiResp parseResponse(String rawJsonData, boolean isFailure) {
        return JsonUtils.fromJson(rawJsonData, CommonApiResp.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, CommonApiResp response) {
        AppLogger.logWarn("编辑互动电影名称  : " + rawJsonResponse);
        if (statusCode == 200 && response != null && callback != null) {
            // Success passes an empty string and failure passes null, so the third argument tells
            // the two paths apart; the server's code must still be checked, since an error reply
            // on 200 also gets "".
            callback.onResult(response.code, response.msg, "");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, CommonApiResp errorResponse) {
        AppLogger.logWarn("编辑互动电影名称 失败啦 " + rawJsonData);
        if (callback != null) callback.onResult(statusCode, "网络请求失败。", null);
    }
}
