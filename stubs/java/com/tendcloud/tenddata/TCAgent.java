package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for TalkingData's analytics agent (com.tendcloud.tenddata.TCAgent), which no registry
 * serves. Only the members the app calls; they record and send nothing.
 */
public class TCAgent {
    public static boolean LOG_ON;

    public static void init(Context context) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onError(Context context, Throwable throwable) {
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
    }

    public static void onEvent(Context context, String eventId, String eventLabel, Map map) {
    }
}
