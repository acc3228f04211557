/*
 * Holds a shot's background music settings as public String fields with no logic, so volume, play
 * count and cut points are stored as text.
 */
package com.solmedex.video.yoyamovie.models.design.action;

/**
 * 镜头的背景音乐
 */
public class DesignActionValueBgSoundModel extends DesignActionValueModel{

    public String url;//音乐文件的URL地址
    public String bgSoundID;
    public String soundName;
    public String duration;
    public String soundVolume;//音量
    public String soundTimes;//播放次数
    public String crossScene;//贯穿场景
    public String soundcutStart;//裁剪开始
    public String soundcutEnd;//裁剪结束
    public String ipmark;//裁剪标记
    public String size;
    public String ftype;//文件类型
}
