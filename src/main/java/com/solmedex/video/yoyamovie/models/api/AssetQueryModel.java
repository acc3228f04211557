/*
 * Holds one asset record as plain public string fields, including paired entries such as size and
 * size_kp or file_path and file_path_kp, with every value, flags included, kept as a String.
 */
package com.solmedex.video.yoyamovie.models.api;

public class AssetQueryModel {
    public String id;
    public String name;
    public String type_id;
    public String size_kp;
    public String thumbnail_path_kp;
    public String layer_path;
    public String file_path_kp;
    public String size;
    public String thumbnail_path;
    public String base_url;
    public String layer_path_kp;
    public String file_path;
    public String prop_id;

    public String is_kp;
    public String is_dynamic;
    public String vip_code;
    public String effect_model;
    public String is_com;
}
