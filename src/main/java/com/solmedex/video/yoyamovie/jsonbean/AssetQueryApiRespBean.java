/*
 * Same reply shape as the actor list, but assList inside DataInfo holds AssetQueryModel entries
 * instead.
 */
package com.solmedex.video.yoyamovie.jsonbean;

import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;

import java.util.List;

public class AssetQueryApiRespBean {
    public int code;
    public String msg;
    public DataInfo data;

    public class DataInfo {
        public List<AssetQueryModel> assList;
    }
}
