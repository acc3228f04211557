/*
 * Runnable posted to the UI thread once per fetched actor: it requests that actor's role details
 * and passes itself to a RoleDetailCallback, which uses its shared URL list, counter and role
 * total to decide when to prefetch the whole image batch.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import android.content.Context;

import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;
import com.solmedex.video.yoyamovie.models.design.DesignRenWuModel;

import java.util.List;

final class ActorDownloadTask implements Runnable {
    final Context context;
    final DesignRenWuModel scenarioRenwu;
    final List<String> imgUrls;
    /**
     * A single-element array shared by every task of one preload, so that each role-detail reply
     * increments the same counter.
     */
    final int[] count;
    final int roleCount;
    final ImageLoadCallback callback;

    ActorDownloadTask(Context context, DesignRenWuModel designRenWuModel, List<String> imgUrls, int[] count, int roleCount, ImageLoadCallback callback) {
        this.context = context;
        this.scenarioRenwu = designRenWuModel;
        this.imgUrls = imgUrls;
        this.count = count;
        this.roleCount = roleCount;
        this.callback = callback;
    }

    @Override
    public void run() {
        ApiClient.getRoleDetail(context, scenarioRenwu.actorID, new RoleDetailCallback(this));
    }
}
