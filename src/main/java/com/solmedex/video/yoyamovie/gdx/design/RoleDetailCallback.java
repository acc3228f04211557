/*
 * Handles one actor's role-detail reply. It adds the thumbnail and motion frame URLs to the list
 * shared by all actor tasks and increments the shared counter. The reply that brings the counter
 * up to the role total starts the disk prefetch of the complete list. Every valid reply is also
 * cached to a file in the background.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

class RoleDetailCallback extends ResultCallback<RoleDetailQueryModel> {
    final ActorDownloadTask task;

    RoleDetailCallback(ActorDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int errorCode, String errorDesc, RoleDetailQueryModel detail) {
        // Such a reply fails the preload; it never counts toward roleCount, so the batch never
        // starts.
        if (detail == null || detail.motionList == null) {
            task.callback.onFailure();
            return;
        }

        // role thumbnail url
        task.imgUrls.add(detail.base_url + detail.file_path);

        // role action urls
        int actions = detail.motionList.size();
        for (int i = 0; i < actions; i++) {
            RoleDetailQueryModel.RoleMotionModel motion = detail.motionList.get(i);
            String action = motion.type;
            // Only idle, walk and talk motions are prefetched, matched case-insensitively; other
            // motion types are skipped.
            if ("idle".equalsIgnoreCase(action) || "walk".equalsIgnoreCase(action) || "talk".equalsIgnoreCase(action)) {
                if (motion.direction == null || motion.direction.cutPngs == null || motion.direction.cutPngs.size() <= 0) {
                    continue;
                }
                for (int j = 0; j < motion.direction.cutPngs.size(); j++) {
                    // The frame URL joins base_url, the actor asset path with the detail id, the
                    // motion type as received, and the frame name. For example, id 7 gives
                    // .../asset/sc/actor/7/idle/0.png.
                    String actionUrl = detail.base_url + "/asset/sc/actor/" + detail.id + "/" + action + "/" + motion.direction.cutPngs.get(j);
                    task.imgUrls.add(actionUrl);
                }
            }
        }

        task.count[0]++;
        AppLogger.logDebug(" coun " + task.count[0]);
        if (task.count[0] == task.roleCount) {
            ImageCache.prefetchBatchToDisk(task.context, task.imgUrls, new RoleFileCallback(this));
        }
        new Thread(new RoleDetailCacheTask(this, detail)).start();
    }
}
