/*
 * Holds a shot's voice-over as public String fields with no logic, timing values and caption flag
 * included.
 */
package com.solmedex.video.yoyamovie.models.design.action;

/**
 * 镜头中的配音
 */
public class DesignActionValueVoiceOverModel extends DesignActionValueModel{

    public String content;
    public String soundID;
    public String soundStartTime;
    public String renwuID;
    public String soundPlayTime;
    public String showCaption;
}
