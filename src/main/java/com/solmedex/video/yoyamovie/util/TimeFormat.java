/*
 * Formats elapsed durations and the current time as text.
 */
package com.solmedex.video.yoyamovie.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormat {

    public static String formatDuration(long duration) {
        SimpleDateFormat sdf = new SimpleDateFormat(duration < 3600000 ? "mm:ss" : "H:mm:ss");
        // The duration is formatted as a date in the local zone, so the raw offset is subtracted
        // to show it from epoch midnight: 125000 becomes "02:05" and 3725000 becomes "1:02:05";
        // from 24 hours on, the hour wraps.
        return sdf.format(duration - TimeZone.getDefault().getRawOffset()); //减掉时区差
    }

    public static String formatNow(String pattern){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

}
