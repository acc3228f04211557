/*
 * Extends the play action model with the fields of a move action: target point, target motion
 * type, walk direction, speed, bubble text and display flag, sound timing and id, question fields
 * and a renwuID. Each value is held as a String with plain getters and setters and no validation,
 * so units and numeric parsing are left to whoever reads them. The inherited fields carry the
 * action's own id and the id of the next action.
 */
package com.solmedex.video.yoyamovie.models.play;

/**
 * 行走 走动作（默认匀速）<br/>
 * chatshow：chat是否显示气泡 空是不显示 1 显示<br/>
 * targetDot：目标点x,y坐标<br/>
 * targetMotionType：目标动态类型<br/>
 * walkDirection: 行走方向，准备传的角度<br/>
 * iosVoice: 读字<br/>
 * content: 气泡<br/>
 * speed: 行走速度（像素/秒）<br/>
 * soundStartTime : 播放第几秒<br/>
 * soundPlayTime: 播放多长时间<br/>
 * soundID: 动作对应播放声音的id<br/>
 * originalDot:题目字段 A,B,C,D 每题改变<br/>
 * showCaption:题目说明<br/>
 */

public class YyFilmPlayActionMoveModel extends YyFilmPlayActionModel {
    /**
     * Per the field comment, an empty value hides the chat bubble and "1" shows it; the class
     * itself never checks the value.
     */
    private String chatshow;  //chat 是否显示气泡 空是不显示 1 显示
    /**
     * Holds both the x and the y of the target point in one string, as the class documentation
     * describes, so the reader has to split it.
     */
    private String targetDot; //目标点
    private String targetMotionType; //目标动态类型
    private String walkDirection; //行走方向
    private String iosVoice; //读字
    private String content;  //气泡
    /**
     * Speed is documented in pixels per second and, as a String, has to be parsed before any
     * timing math; for example, "120" over a 240-pixel path gives 2 seconds.
     */
    private String speed;  //行走速度
    /**
     * soundStartTime and soundPlayTime are documented as the start second and the play duration of
     * the sound named by soundID.
     */
    private String soundStartTime;  //播放第几秒
    private String soundPlayTime; //播放多长时间
    private String soundID; //动作对应播放声音的id
    private String originalDot; //题目字段 A,B,C,D 每题改变
    private String showCaption; //题目说明
    private String renwuID;

    public String getChatshow() {
        return chatshow;
    }

    public String getContent() {
        return content;
    }

    public String getIosVoice() {
        return iosVoice;
    }

    public String getOriginalDot() {
        return originalDot;
    }

    public String getRenwuID() {
        return renwuID;
    }

    public String getShowCaption() {
        return showCaption;
    }

    public String getSoundID() {
        return soundID;
    }

    public String getSoundPlayTime() {
        return soundPlayTime;
    }

    public String getSoundStartTime() {
        return soundStartTime;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTargetDot() {
        return targetDot;
    }

    public String getTargetMotionType() {
        return targetMotionType;
    }

    public String getWalkDirection() {
        return walkDirection;
    }

    public void setChatshow(String chatshow) {
        this.chatshow = chatshow;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIosVoice(String iosVoice) {
        this.iosVoice = iosVoice;
    }

    public void setOriginalDot(String originalDot) {
        this.originalDot = originalDot;
    }

    public void setRenwuID(String renwuID) {
        this.renwuID = renwuID;
    }

    public void setShowCaption(String showCaption) {
        this.showCaption = showCaption;
    }

    public void setSoundID(String soundID) {
        this.soundID = soundID;
    }

    public void setSoundPlayTime(String soundPlayTime) {
        this.soundPlayTime = soundPlayTime;
    }

    public void setSoundStartTime(String soundStartTime) {
        this.soundStartTime = soundStartTime;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTargetDot(String targetDot) {
        this.targetDot = targetDot;
    }

    public void setTargetMotionType(String targetMotionType) {
        this.targetMotionType = targetMotionType;
    }

    public void setWalkDirection(String walkDirection) {
        this.walkDirection = walkDirection;
    }



}
