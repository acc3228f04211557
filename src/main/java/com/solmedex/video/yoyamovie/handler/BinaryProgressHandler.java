/*
 * Receives a binary download and forwards progress ticks and the final bytes or error to a
 * ProgressCallback inside a DownloadApiRespBean.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BinaryHttpResponseHandler;
import com.solmedex.video.yoyamovie.jsonbean.DownloadApiRespBean;

import cz.msebera.android.httpclient.Header;

//下载字节流的回调
final class BinaryProgressHandler extends BinaryHttpResponseHandler {

    final ProgressCallback callback;

    BinaryProgressHandler(String[] allowedTypes, ProgressCallback callback) {
        // callback must be non-null: the result and progress calls all use it unchecked.
        super(allowedTypes);
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        DownloadApiRespBean bean = new DownloadApiRespBean();
        bean.setCode(200);
        bean.setData(binaryData);
        bean.setMsg("onSuccess");
        callback.onResult(200, "onSuccess", bean);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        DownloadApiRespBean bean = new DownloadApiRespBean();
        // Failure always reports -1, dropping the real HTTP status, but keeps any body bytes and
        // the Throwable in the bean.
        bean.setCode(-1);
        bean.setData(binaryData);
        bean.setError(error);
        bean.setMsg("onFailure");
        callback.onResult(-1, "onFailure", bean);
    }

    @Override
    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // Progress ticks carry code -1 with null message and data; only bytesWritten and totalSize
        // vary between calls.
        callback.onProgress(-1, null, null, bytesWritten, totalSize);
    }

}
