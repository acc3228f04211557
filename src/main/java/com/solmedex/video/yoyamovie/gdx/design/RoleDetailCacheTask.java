/*
 * Serializes one role's detail reply to JSON and writes it to storage under "actor_" plus the
 * actor's ID. It runs on its own thread started by RoleDetailCallback; the result is only logged,
 * and the preload outcome never waits on it.
 */
package com.solmedex.video.yoyamovie.gdx.design;

import com.solmedex.video.yoyamovie.handler.JsonUtils;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

class RoleDetailCacheTask implements Runnable {
    final RoleDetailCallback detailCallback;
    final RoleDetailQueryModel detail;

    RoleDetailCacheTask(RoleDetailCallback detailCallback, RoleDetailQueryModel detail) {
        this.detailCallback = detailCallback;
        this.detail = detail;
    }

    @Override
    public void run() {
        String json = JsonUtils.toJson(detail);
        String jsonPath = StorageUtil.writeAssetJson("actor_" + detailCallback.task.scenarioRenwu.actorID, json);
        AppLogger.logDebug("获取角色详情成功,并缓存到文件：" + jsonPath);
    }
}
