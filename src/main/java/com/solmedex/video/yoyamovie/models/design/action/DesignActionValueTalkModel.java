/*
 * Carries the value of a chat action as strings: the speaking character, its direction, motion and
 * x and y position, the sound to play and its timing, a caption flag, and a block of face fields.
 * DesignActionModelDeserializer fills every field from the key of the same name.
 */
package com.solmedex.video.yoyamovie.models.design.action;

public class DesignActionValueTalkModel extends DesignActionValueModel {
    public String renwuID;
    public String originalDirection;
    public String targetMotionType;
    public String targetStateTime;
    public String x;
    public String y;

    public String soundID;
    public String soundStartTime;
    public String soundPlayTime;
    public String showCaption;

    public String faceshow;
    public String faceID;
    public String faceTypeID;
    public String faceName;
    public String faceURL;
    public String facecutnum;
    public String facevt;
    public String facelox;
    public String faceloy;
    public String facesize;
    public String faceftype;

    public String content;
}
