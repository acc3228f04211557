/*
 * Gathers the parsed movie data: the config, the asset list, the main node list and two further
 * node lists. The config and the first two lists are typed. didianTop and didianEnd are raw Lists,
 * so their elements come back as Object and readers cast them themselves.
 */
package com.solmedex.video.yoyamovie.models.play;

import java.util.List;

/**
 * movieInfo:电影名称信息<br/>
 * <p>
 * assetsList:资源列表<br/>
 * didianList:地点列表<br/>
 * didianTop:顶部地点列表<br/>
 * didianEnd:结束地点列表<br/>
 * </p>
 */

public class YyFilmPlayMetadataModel {
    private YyFilmPlayConfigModel config;  // movieInfo 对应解析电影映射的Json串中的 movieInfo字段
    /**
     * Typed to the asset base model, so entries can be subclasses such as the role and scene
     * assets.
     */
    private List<YyFilmPlayAssetModel> assetsList; // assetList 对应解析电影映射Json串的资源列表
    private List<YyFilmPlayDiDianModel> didianList; // diadianList 对应解析电影映射Json串中的地点列表
    private List didianTop;
    private List didianEnd;

    public List<YyFilmPlayAssetModel> getAssetsList() {
        return assetsList;
    }

    public YyFilmPlayConfigModel getConfig() {
        return config;
    }

    public List getDidianEnd() {
        return didianEnd;
    }

    public List<YyFilmPlayDiDianModel> getDidianList() {
        return didianList;

    }

    public List getDidianTop() {
        return didianTop;
    }

    public void setAssetsList(List<YyFilmPlayAssetModel> assetsList) {
        this.assetsList = assetsList;
    }

    public void setConfig(YyFilmPlayConfigModel config) {
        this.config = config;
    }

    public void setDidianEnd(List didianEnd) {
        this.didianEnd = didianEnd;
    }

    public void setDidianList(List<YyFilmPlayDiDianModel> didianList) {
        this.didianList = didianList;
    }

    public void setDidianTop(List didianTop) {
        this.didianTop = didianTop;
    }


}
