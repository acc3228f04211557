/*
 * Download callback: one final result plus progress reports giving bytes written and total size.
 */
package com.solmedex.video.yoyamovie.handler;

public abstract class ProgressCallback<T> {

    public abstract void onResult(int statusCode, String message, T responseData);
    public abstract void onProgress(int statusCode, String message, T responseData, long bytesWritten, long totalSize);

}
