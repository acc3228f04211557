/*
 * Reports the final image batch, backgrounds plus every role's frames, to the caller's callback
 * held by the originating task. One failed URL fails the preload; otherwise the image phase
 * succeeds.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.BatchResultListener;

import java.util.List;

class RoleFileCallback implements BatchResultListener {
    final RoleDetailCallback detailCallback;

    RoleFileCallback(RoleDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
    }

    @Override
    public void onBatchComplete(List<String> succeeded, List<String> failed) {
        AppLogger.logDebug("fail size " + failed.size() + " success size " + succeeded.size());
        if (failed.size() > 0) {
            detailCallback.task.callback.onFailure();
        } else {
            detailCallback.task.callback.onSuccess();
        }
    }
}
