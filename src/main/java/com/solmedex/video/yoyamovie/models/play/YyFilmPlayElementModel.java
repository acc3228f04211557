/*
 * Holds the placement of one element in a node: type, element id, linked asset id, position,
 * scale, rotation, alpha, size, layer and link state. Each property is a String with a plain
 * getter and setter and no range checks, so the percentage and degree units are documented but not
 * enforced. The role subclass adds the fields that role elements need.
 */
package com.solmedex.video.yoyamovie.models.play;

/**
 * <p>
 * elementList: 元素列表<br/>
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
 * </p>
 */
public class YyFilmPlayElementModel {
    /**
     * The documented values are "role" and "picture"; YyFilmPlayElementRoleModel carries the extra
     * fields for "role".
     */
    private String type;
    private String elementID;
    private String assetsID;
    private String x;
    private String y;
    /**
     * scale and alpha are documented as percentages, so "50" means half size or half opacity once
     * parsed; rotation is in degrees.
     */
    private String scale;
    private String rotation;
    private String alpha;
    private String width;
    private String height;
    private String layer;
    /**
     * Documented as "0" for a direct link and "1" otherwise.
     */
    private String linkState;

    public String getAlpha() {
        return alpha;
    }

    public String getAssetsID() {
        return assetsID;
    }

    public String getElementID() {
        return elementID;
    }

    public String getHeight() {
        return height;
    }

    public String getLayer() {
        return layer;
    }

    public String getLinkState() {
        return linkState;
    }

    public String getRotation() {
        return rotation;
    }

    public String getScale() {
        return scale;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public void setAssetsID(String assetsID) {
        this.assetsID = assetsID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setLinkState(String linkState) {
        this.linkState = linkState;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }


}
