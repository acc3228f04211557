/*
 * Holds one sound clip of a design with its text, timing, file and voice settings, plus an
 * optional carryjson block.
 */
package com.solmedex.video.yoyamovie.models.design;

public class DesignSoundModel {
    public String soundID;
    public String soundText;
    public String duration;
    public String soundSign;
    public String size;
    public String url;
    public String ftype;
    public String ttsid;
    public String renwuID;
    public String isRecord;
    public String spd;
    public String vol;
    public String dubID;

    public SoundData carryjson;

    /**
     * Static nested, so it can be created without a DesignSoundModel instance; it pairs start and
     * end times with the old_ path, duration and size strings.
     */
    public static class SoundData {
        public String start_time;
        public String end_time;

        public String old_path;
        public String old_duration;
        public String old_size;
    }
}
