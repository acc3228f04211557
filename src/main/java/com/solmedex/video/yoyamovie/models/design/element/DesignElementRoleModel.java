package com.solmedex.video.yoyamovie.models.design.element;

/**
 * type 为 "role" 的元素<br/>
 * motionType: 动态类型<br/>
 * direction: 方向<br/>
 * （这里有个坑需要做基准方向的计算，基准为右，就是右0左180）<br/>
 * namelox namely: 角色名坐标x y<br/>
 * namehide: 角色名是否显示 0 显示 1 不显示<br/>
 */

public class DesignElementRoleModel extends DesignElementModel {
    /**
     * DesignElementModelDeserializer fills these fields when the element type is "role".
     */
    public String motionType;
    public String direction;
    public String namelox;
    public String nameloy;
    public String namehide;
}
