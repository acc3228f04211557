/*
 * Holds one character of a design: identity, display data and voice settings. The four-argument
 * constructor fills only identity fields, the six-argument one adds voice fields and sets spd and
 * vol to "normal", and createSysTipRole returns a preset character.
 */
package com.solmedex.video.yoyamovie.models.design;

public class DesignRenWuModel {
    public String actorID;
    public String renwuID;
    public String renwuName;
    public String postName;
    public String companyName;
    public String headurl;
    public String headID;
    public String dubID;
    public String dubTypeID;
    public String sex;
    public String spd;
    public String vol;

    public DesignRenWuModel() { }

    /**
     * dubID, dubTypeID, sex, spd and vol stay null with this constructor.
     */
    public DesignRenWuModel(String renwuID, String renwuName, String actorID, String postName) {
        this.renwuID = renwuID;
        this.renwuName = renwuName;
        this.actorID = actorID;
        this.postName = postName;
    }

    public DesignRenWuModel(String renwuID, String renwuName, String actorID, String dubID, String dubTypeID, String sex) {
        this.renwuID = renwuID;
        this.renwuName = renwuName;
        this.actorID = actorID;
        this.dubID = dubID;
        this.dubTypeID = dubTypeID;
        this.sex = sex;
        this.spd = "normal";
        this.vol = "normal";
    }

    /**
     * Returns a new instance on each call, so callers may edit it freely; sex, headurl, headID and
     * companyName stay null because the four-argument constructor does not set them.
     */
    public static DesignRenWuModel createSysTipRole() {
        DesignRenWuModel roleInfo = new DesignRenWuModel("tiprole", "温馨白", "elfin11", "精灵");
        roleInfo.dubID = "dub_417";
        roleInfo.dubTypeID = "SFL009004";
        roleInfo.spd = "normal";
        roleInfo.vol = "normal";
        return roleInfo;
    }
}
