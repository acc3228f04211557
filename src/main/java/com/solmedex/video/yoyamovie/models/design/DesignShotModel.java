/*
 * Holds one shot entry of a design as plain string fields.
 */
package com.solmedex.video.yoyamovie.models.design;

public class DesignShotModel {
    public String shotID;
    public String shotType;
    public String shotURL;
    public String size;
    public String ftype;
    public String revise;
}
