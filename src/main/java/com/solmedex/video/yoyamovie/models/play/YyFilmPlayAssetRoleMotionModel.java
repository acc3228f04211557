/*
 * Describes one motion of a role asset: its name, type, frame rate, pivot point, default direction
 * and the fields for both kinds of motion. Per the class documentation, type "image" uses texture
 * and cutnum for a frame sequence, while "cartoon" uses armature, totalTime, designType and flip;
 * atlas and skeleton sit beside them. Fields for both kinds exist on every instance, and nothing
 * here clears the ones that do not match type. Readers therefore check type first and then pick
 * the matching fields.
 */
package com.solmedex.video.yoyamovie.models.play;

/**
 * name :动作名称  stand1 走  walk<br/>
 * type: 动作类型 image 序列图 cartoon 动画 <br/>
 * vt: 每秒播放镇数<br/>
 * px :旋转(射入)中心点X<br/>
 * py :旋转(射入)中心点Y<br/>
 * desdir: 执行默认方向 a 或者 b <br/>
 * <strong>texture:</strong><br/>
 * <pre>type 为 "image" 的变量
 * cutnum :动作数量（文件夹/xxx.png 零到 8）
 * </pre>
 * <strong>armature:</strong><br/>
 * <pre>
 * type 为 "cartoon" 的变量
 * totalTime： 动画总时长
 * designType: 动画类型
 * flip： 是否翻转  y 翻转
 * </pre>
 */

public class YyFilmPlayAssetRoleMotionModel {
    private String name;
    private String type;
    /**
     * Documented as frames per second; at "10", each frame stays on screen for 0.1 seconds once
     * the value is parsed.
     */
    private String vt;
    /**
     * px and py are documented as the rotation centre point of the motion.
     */
    private String px;
    private String py;
    /**
     * Documented as the default direction, either "a" or "b".
     */
    private String desdir;
    private String texture;
    private String armature;
    private String cutnum;
    private String atlas;
    private String skeleton;
    private String totalTime;
    private String designType;
    /**
     * Per the class documentation, this applies only to "cartoon" motions, where it marks a flip.
     */
    private String flip;
    /**
     * This field is not in the class documentation; it is stored and returned like the other
     * fields.
     */
    private String direction;

    public String getArmature() {
        return armature;
    }

    public String getAtlas() {
        return atlas;
    }

    public String getCutnum() {
        return cutnum;
    }

    public String getDesdir() {
        return desdir;
    }

    public String getDesignType() {
        return designType;
    }

    public String getDirection() {
        return direction;
    }

    public String getFlip() {
        return flip;
    }

    public String getName() {
        return name;
    }

    public String getPx() {
        return px;
    }

    public String getPy() {
        return py;
    }

    public String getSkeleton() {
        return skeleton;
    }

    public String getTexture() {
        return texture;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getType() {
        return type;
    }

    public String getVt() {
        return vt;
    }

    public void setArmature(String armature) {
        this.armature = armature;
    }

    public void setAtlas(String atlas) {
        this.atlas = atlas;
    }

    public void setCutnum(String cutnum) {
        this.cutnum = cutnum;
    }

    public void setDesdir(String desdir) {
        this.desdir = desdir;
    }

    public void setDesignType(String designType) {
        this.designType = designType;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFlip(String flip) {
        this.flip = flip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public void setSkeleton(String skeleton) {
        this.skeleton = skeleton;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVt(String vt) {
        this.vt = vt;
    }
}
