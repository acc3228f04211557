/*
 * Plain record of one actor asset: ten public String fields, size included, with no logic or
 * accessors.
 */
package com.solmedex.video.yoyamovie.models;

public class AssetActorModel {
    public String id;
    public String real_ref;
    public String thumbnail_path;
    public String file_path;
    public String name;
    public String sex;
    public String vip_code;
    public String type_id;
    public String style_id;
    public String size;
}
