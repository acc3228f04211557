/*
 * Holds a scene reference: its id, display name, file path and thumbnail path.
 */
package com.solmedex.video.yoyamovie.models.design;

public class DesignSceneModel {
    public String sceneID;
    public String sceneName;
    public String file_path;
    public String thumbnail_path;
    public String custom;

    public DesignSceneModel() { }

    /**
     * id goes to sceneID and cnName to sceneName, while custom is left null.
     */
    public DesignSceneModel(String id, String cnName, String filePath, String thumbnailPath) {
        this.sceneID = id;
        this.sceneName = cnName;
        this.file_path = filePath;
        this.thumbnail_path = thumbnailPath;
    }
}
