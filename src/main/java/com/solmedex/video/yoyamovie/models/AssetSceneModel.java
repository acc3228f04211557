/*
 * Describes one scene asset through private String fields behind getters and setters, and adds a
 * layer_path that the actor model lacks. Each setter only stores its argument and each getter only
 * returns the field, with no checks, so null or empty values pass straight through.
 */
package com.solmedex.video.yoyamovie.models;

public class AssetSceneModel {
    /**
     * Named in camel case while the other fields use snake_case, so its accessors are getAssetId
     * and setAssetId.
     */
    private String assetId;
    private String style_id;
    private String type_id;
    private String vip_code;
    private String name;
    private String thumbnail_path;
    private String file_path;
    private String layer_path;
    /**
     * Kept as a String, like every other field here, rather than as a number.
     */
    private String size;

    public String getAssetId() {
        return assetId;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getLayer_path() {
        return layer_path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getStyle_id() {
        return style_id;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public String getType_id() {
        return type_id;
    }

    public String getVip_code() {
        return vip_code;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setLayer_path(String layer_path) {
        this.layer_path = layer_path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public void setThumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setVip_code(String vip_code) {
        this.vip_code = vip_code;
    }
}
