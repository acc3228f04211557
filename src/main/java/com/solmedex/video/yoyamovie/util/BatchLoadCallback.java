package com.solmedex.video.yoyamovie.util;

import java.util.List;

/**
 * There is one per url, all sharing the same success and fail lists. Whichever callback brings the
 * total to allUrls.size() fires onBatchComplete. E.g. with 3 urls, 2 successes and 1 failure
 * trigger it. The callbacks arrive on threads of their own, so each counts under the lock of
 * allUrls.
 */
final class BatchLoadCallback implements ImageLoadCallback {

    final List success;
    final String url;
    final List fail;
    final List allUrls;
    final BatchResultListener batchListener;

    BatchLoadCallback(List success, String url, List fail, List allUrls, BatchResultListener listener) {
        this.success = success;
        this.url = url;
        this.fail = fail;
        this.allUrls = allUrls;
        batchListener = listener;
    }

    @Override
    public void onSuccess() {
        count(success);
    }

    @Override
    public void onFailure() {
        count(fail);
    }

    private void count(List answers) {
        synchronized (allUrls) {
            answers.add(url);
            int total = success.size() + fail.size();
            AppLogger.logDebug("total " + total + " success size " + success.size() + " fail size " + fail.size());
            if (total == allUrls.size()) {
                batchListener.onBatchComplete(success, fail);
            }
        }
    }

}
