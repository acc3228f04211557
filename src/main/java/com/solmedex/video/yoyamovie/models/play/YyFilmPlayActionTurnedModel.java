/*
 * Extends the play action model with the data of a turn action: a position given twice
 * (gbztx/gbzty and x/y), a show flag, a motion type, the original and target directions, and a
 * renwuID. Each value is a String with plain accessors and no checks. The two position pairs are
 * independent, so setting one never updates the other.
 */
package com.solmedex.video.yoyamovie.models.play;

/**
 * turnedlist: 转动列表
 * gbztx: 坐标 x
 * gbzty : 坐标 y
 * gbztshow: 是否显示转动层 "0" chat 显示   “1” chat 不显示
 * gbztmotionType: 重定向动作动态 类型
 * originalDirection: 原始方向
 * targetDirection: 目标方向，转动的方式（顺时针、逆时针、就近）
 * renwuID: 人物ID
 */

public class YyFilmPlayActionTurnedModel extends YyFilmPlayActionModel {

    private String gbztx;  //坐标x
    private String gbzty;  // 坐标y
    /**
     * Documented as "0" to show the chat layer and "1" to hide it; this class handles no other
     * value.
     */
    private String gbztshow;  //是否显示转动层
    private String gbztmotionType;//重定向动作动态类型
    private String originalDirection; //原始方向
    /**
     * Per the class documentation, this value also carries the turning mode: clockwise,
     * counter-clockwise or nearest.
     */
    private String targetDirection; //目标方向
    private String x; //坐标x
    private String y;//坐标y
    private String renwuID; //人物ID

    public String getGbztmotionType() {
        return gbztmotionType;
    }

    public String getGbztshow() {
        return gbztshow;
    }

    public String getGbztx() {
        return gbztx;
    }

    public String getGbzty() {
        return gbzty;
    }

    public String getOriginalDirection() {
        return originalDirection;
    }

    public String getRenwuID() {
        return renwuID;
    }

    public String getTargetDirection() {
        return targetDirection;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setGbztmotionType(String gbztmotionType) {
        this.gbztmotionType = gbztmotionType;
    }

    public void setGbztshow(String gbztshow) {
        this.gbztshow = gbztshow;
    }

    public void setGbztx(String gbztx) {
        this.gbztx = gbztx;
    }

    public void setGbzty(String gbzty) {
        this.gbzty = gbzty;
    }

    public void setOriginalDirection(String originalDirection) {
        this.originalDirection = originalDirection;
    }

    public void setRenwuID(String renwuID) {
        this.renwuID = renwuID;
    }

    public void setTargetDirection(String targetDirection) {
        this.targetDirection = targetDirection;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

}
