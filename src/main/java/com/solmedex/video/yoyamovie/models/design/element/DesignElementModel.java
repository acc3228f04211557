package com.solmedex.video.yoyamovie.models.design.element;

/**
 * element:<br/>
 * type: 元素类型 role 角色 picture 图片<br/>
 * elementID: 元素ID<br/>
 * assetsID: 资源库中关联的资源ID<br/>
 * x: 坐标x<br/>
 * y:坐标y<br/>
 * scale:缩放比例 ，百分比<br/>
 * rotation:旋转角度 ，度<br/>
 * alpha:透明度，百分比<br/>
 * width：元素宽度<br/>
 * height:元素高度<br/>
 * layer:层<br/>
 * linkState:是否直连 0 直连，1 不是<br/>
 */

public class DesignElementModel {
    /**
     * All fields are kept as strings exactly as read, so numeric values such as x, scale and alpha
     * are not parsed here.
     */
    public String type;
    public String elementID;
    public String assetsID;
    public String x;
    public String y;
    public String scale;
    public String rotation;
    public String alpha;
    public String width;
    public String height;
    public String layer;
    public String linkState;

}
