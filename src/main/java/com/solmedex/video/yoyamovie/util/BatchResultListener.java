/*
 * Receives the shared success and failure url lists once every url of a batch has reported.
 */
package com.solmedex.video.yoyamovie.util;

import java.util.List;

public interface BatchResultListener {
    abstract public void onBatchComplete(List<String> success, List<String> failure);
}
