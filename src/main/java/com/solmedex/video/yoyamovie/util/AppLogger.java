/*
 * Sends messages to Android's Log only while the static debugEnabled flag is true, and sends every
 * error-level message to TCAgent error reporting whatever that flag is. Each message is prefixed
 * with the first stack frame outside AppLogger, giving the caller's simple class name, method and
 * line. The one-argument overloads also use that class name as the log tag, while the two-argument
 * overloads keep the tag they are given.
 */
package com.solmedex.video.yoyamovie.util;

import android.util.Log;

import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.base.BaseApplication;

public class AppLogger {

    private static boolean debugEnabled;

    public static void logError(String eMessage) {
        if (debugEnabled) {
            String logLine[] = buildLogInfo(eMessage);
            Log.e(logLine[0], logLine[1]);
        }
        // This call sits outside the debug check, so errors are still reported when logcat output
        // is off.
        reportError(eMessage);
    }

    public static void logError(String tag, String eMessage) {
        if (debugEnabled) {
            Log.e(tag, buildLogLine(eMessage));
        }
        reportError(eMessage);
    }

    public static void logDebug(String message) {
        if (debugEnabled) {
            String logLine[] = buildLogInfo(message);
            Log.d(logLine[0], logLine[1]);
        }
    }

    public static void logDebug(String tag,String message){
        if (debugEnabled) {
            Log.d(tag, buildLogLine(message));
        }
    }


    public static void logWarn(String message) {
        if (debugEnabled) {
            String logLine[] = buildLogInfo(message);
            Log.w(logLine[0], logLine[1]);
        }
    }

    public static void logWarn(String tag,String message){
        if (debugEnabled) {
            Log.w(tag, buildLogLine(message));
        }
    }

    public static void reportError(String eMessage) {
        // Errors raised before the application context is set are dropped silently instead of
        // failing.
        if (BaseApplication.appContext == null)
            return;
        TCAgent.onError(BaseApplication.appContext, new Throwable(eMessage));
    }

    private static String[] buildLogInfo(String message) {
        StackTraceElement trace[] = (new Throwable()).getStackTrace();
        String strClass = null;
        String strLine = null;
        for (StackTraceElement elem : trace) {
            if (!AppLogger.class.getName().equals(elem.getClassName())) {
                int startPos = elem.getClassName().lastIndexOf(".") + 1;
                strClass = elem.getClassName().substring(startPos);
                strLine = strClass + "->" + elem.getMethodName() + "():" + elem.getLineNumber() + "->" + message;
                break;
            }
        }
        // If no outside frame is found, both entries stay null.
        return new String[] {
                strClass, strLine
        };
    }

    private static String buildLogLine(String message) {
        StackTraceElement trace[] = (new Throwable()).getStackTrace();
        // Starts empty so that an empty line, not null, is returned when no outside frame is
        // found.
        String strLine = "";
        for (StackTraceElement elem : trace) {
            if (!AppLogger.class.getName().equals(elem.getClassName())) {
                int startPos = elem.getClassName().lastIndexOf(".") + 1;
                strLine = elem.getClassName().substring(startPos) + "->" + elem.getMethodName() + "():"
                        + elem.getLineNumber() + "->" + message;
                break;
            }
        }
        return strLine;
    }

}
