/*
 * Maps an actor-asset reply: an int code, a message, and a data object whose assList holds
 * AssetActorModel entries.
 */
package com.solmedex.video.yoyamovie.jsonbean;

import com.solmedex.video.yoyamovie.models.AssetActorModel;

import java.util.List;

public class AssetActorListApiRespBean {
    public int code;
    public String msg;
    public AssetActorData data;

    public class AssetActorData {
        public List<AssetActorModel> assList;
    }
}
