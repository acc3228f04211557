/*
 * Turns a timestamp in yyyyMMddHHmmss form into a Chinese label relative to the current time. The
 * date part is checked against yesterday first, and only otherwise is the elapsed time bucketed
 * into seconds, minutes, hours, days or a full date.
 */
package com.solmedex.video.yoyamovie.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RelativeTimeUtils {



    private static final ThreadLocal<SimpleDateFormat> chineseDateFormat= new ChineseDateThreadLocal();

    private static final ThreadLocal<SimpleDateFormat> chineseDateFormatCopy= new ChineseDateThreadLocal();

    @SuppressLint("SimpleDateFormat")
    public static String formatRelativeTime(String timeString) {
        String formatRelativeTime = "";
        try {
            SimpleDateFormat sdfDay = new SimpleDateFormat("yyyyMMdd");
            // The first eight characters are compared as a number with yesterday's yyyyMMdd value.
            int day = Integer.parseInt(timeString.substring(0, 8));//创建时间的日期
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            int yesterdayDay = Integer.parseInt(sdfDay.format(yesterday.getTime()));//昨天的日期
            // Because this check runs first, a time from late yesterday shows 昨天 even when only
            // minutes have passed.
            if (day == yesterdayDay) {
                formatRelativeTime = "昨天";
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                long time = sdf.parse(timeString).getTime();//创建时间的毫秒数
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                int second = c.get(Calendar.SECOND);
                long now = c.getTimeInMillis();//当前时间的毫秒数
                long timeDiff = now - time;//时间差，毫秒
                // Converts to whole seconds by truncation; a future time gives a negative value
                // and falls into 刚刚. For example, 7500 seconds is 125 minutes, which is not under
                // 60, and 7500/3600 gives "2小时前".
                timeDiff = timeDiff / 1000;
                if (timeDiff < 60) {
                    formatRelativeTime = "刚刚";
                } else if (timeDiff / 60 < 60) {
                    formatRelativeTime = timeDiff / 60 + "分钟前";
                } else if (timeDiff / 3600 < 24) {
                    formatRelativeTime = timeDiff / 3600 + "小时前";
                } else if (timeDiff / 86400 < 30) {
                    formatRelativeTime = timeDiff / 86400 + "天前";
                }else{
                    // At 30 days or more the label is built from the string's own year, month and
                    // day characters.
                    formatRelativeTime = timeString.substring(0, 4) + "年" + timeString.substring(4, 6) + "月" + timeString.substring(6, 8) + "日";
                }
            }
        } catch (Exception e) {
            // Parse or substring failures leave the empty label, so malformed or short input
            // returns "".
            e.printStackTrace();
        }
        return formatRelativeTime;
    }
}
