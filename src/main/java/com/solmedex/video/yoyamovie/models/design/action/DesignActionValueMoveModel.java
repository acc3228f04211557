/*
 * Carries the value of a move action as strings: the moving character, start and target dots,
 * direction, speed, and caption and sound data, each filled by DesignActionModelDeserializer from
 * the key of the same name.
 */
package com.solmedex.video.yoyamovie.models.design.action;

public class DesignActionValueMoveModel extends DesignActionValueModel {
    public String renwuID;
    public String targetMotionType;
    public String originalDot;
    public String targetDot;
    public String walkDirection;
    public String speed;
    public String showCaption;

    public String chatshow;
    public String content;
    public String soundID;
    public String soundStartTime;
    public String soundPlayTime;
    public String iosVoice;
}
