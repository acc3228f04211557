package com.solmedex.video.yoyamovie.callback;

import com.solmedex.video.yoyamovie.models.design.DesignSceneModel;

import java.io.File;

/**
 * 动画片段设计页面生成结果回调
 */
public interface SceneExportListener {
    /**
     * 动画生成完毕
     */
    void onSceneExported(DesignSceneModel scene, File designedFile);
}
