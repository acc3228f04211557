/*
 * Holds a scene asset's absolute URL and scene name on top of the asset base model; both are plain
 * String properties with no checks.
 */
package com.solmedex.video.yoyamovie.models.play;

/**
 * 场景资源<br/>
 * type 为 "scene" <br/>
 * url:资源地址（绝对地址）<br/>
 * sceneName:场景名 <br/>
 */

public class YyFilmPlayAssetSceneModel extends YyFilmPlayAssetModel {
    private String url;
    private String sceneName;

    public String getSceneName() {
        return sceneName;
    }

    public String getUrl() {
        return url;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
