package com.solmedex.video.yoyamovie.models.play;

/**
 * 资源列表中的资源，基础类<br/>
 * type: 资源类型 role 角色（{@link YyFilmPlayAssetRoleModel}） scene 场景（{@link YyFilmPlayAssetSceneModel}）<br/>
 */
public class YyFilmPlayAssetModel {
    private String type;
}
