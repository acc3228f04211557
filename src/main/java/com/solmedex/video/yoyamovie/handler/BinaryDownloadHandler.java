/*
 * Downloads raw bytes and reports each progress step and the final outcome to a ProgressCallback,
 * wrapping the bytes in a DownloadApiRespBean.
 */
package com.solmedex.video.yoyamovie.handler;

import com.loopj.android.http.BinaryHttpResponseHandler;
import com.solmedex.video.yoyamovie.jsonbean.DownloadApiRespBean;

import cz.msebera.android.httpclient.Header;

//下载字节流的回调
final class BinaryDownloadHandler extends BinaryHttpResponseHandler {

    final ProgressCallback callback;

    /**
     * allowedTypes goes to the library, which sends a reply whose Content-Type matches none of
     * them to onFailure. callback is called without a null check, so it must be set.
     */
    BinaryDownloadHandler(String[] allowedTypes, ProgressCallback callback) {
        super(allowedTypes);
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        DownloadApiRespBean bean = new DownloadApiRespBean();
        // Code 200 is fixed, so any 2xx reply, e.g. 206, is reported as 200.
        bean.setCode(200);
        bean.setData(binaryData);
        bean.setMsg("onSuccess");
        callback.onResult(200, "onSuccess", bean);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        DownloadApiRespBean bean = new DownloadApiRespBean();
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
        callback.onProgress(-1, null, null, bytesWritten, totalSize);
    }

}
