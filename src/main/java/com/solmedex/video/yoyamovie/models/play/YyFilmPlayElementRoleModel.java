/*
 * Adds to the element model the role's motion type, direction, name label position and a flag that
 * hides the name, all as plain String properties.
 */
package com.solmedex.video.yoyamovie.models.play;

/**
 * type 为 "role" 的元素<br/>
 * motionType: 动态类型<br/>
 * direction: 方向<br/>
 * （这里有个坑需要做基准方向的计算，基准为右，就是右0左180）<br/>
 * namelox namely: 角色名坐标x y<br/>
 * namehide: 角色名是否显示 0 显示 1 不显示<br/>
 */
public class YyFilmPlayElementRoleModel extends YyFilmPlayElementModel {
    private String motionType;
    /**
     * Per the class documentation, the reference direction is right, so 0 means facing right and
     * 180 means facing left; other direction values need converting to this base.
     */
    private String direction;
    private String namelox;
    private String nameloy;
    /**
     * "0" shows the role name and "1" hides it.
     */
    private String namehide;

    public String getDirection() {
        return direction;
    }

    public String getMotionType() {
        return motionType;
    }

    public String getNamehide() {
        return namehide;
    }

    public String getNamelox() {
        return namelox;
    }

    public String getNameloy() {
        return nameloy;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setMotionType(String motionType) {
        this.motionType = motionType;
    }

    public void setNamehide(String namehide) {
        this.namehide = namehide;
    }

    public void setNamelox(String namelox) {
        this.namelox = namelox;
    }

    public void setNameloy(String nameloy) {
        this.nameloy = nameloy;
    }


}
