/*
 * Scene-list reply that keeps code, msg and assList directly on the bean, with no nested data
 * object, behind getters and setters.
 */
package com.solmedex.video.yoyamovie.jsonbean;

import com.solmedex.video.yoyamovie.models.AssetSceneModel;

import java.util.List;

public class AssetSceneListApiRespBean {
    private int code;
    private String msg;
    private List<AssetSceneModel> assList;
    public AssetSceneListApiRespBean(){

    }

    public List<AssetSceneModel> getAssList() {
        return assList;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show up in getAssList.
     */
    public void setAssList(List<AssetSceneModel> assList) {
        this.assList = assList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
