/*
 * Gives each thread its own lazily created SimpleDateFormat with a Chinese year-month-day pattern,
 * because SimpleDateFormat is not safe to share between threads.
 */
package com.solmedex.video.yoyamovie.util;

import java.text.SimpleDateFormat;

final class ChineseDateThreadLocal extends ThreadLocal<SimpleDateFormat> {
    protected SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy年MM月dd日");
    }

    @Override
    protected SimpleDateFormat initialValue() {
        return createDateFormat();
    }
}
