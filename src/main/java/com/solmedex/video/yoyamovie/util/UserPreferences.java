/*
 * Wraps Android SharedPreferences in private mode, with every method naming the preferences file
 * it uses. All values are strings, and writes go through commit, so they happen synchronously on
 * the calling thread. userInfoPrefName and tokenKey are public static key names for callers to
 * pass in.
 */
package com.solmedex.video.yoyamovie.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 应用配置参数持久化工具
 */

public class UserPreferences {

    public static String userInfoPrefName = "user_info";
    public static String tokenKey = "token";
    private Context context;


    public UserPreferences(Context context) {
        this.context = context;
    }

    public String getPreference(String preName,String name) {
        SharedPreferences settings = context.getSharedPreferences(preName,
                Context.MODE_PRIVATE);
        // A missing key returns "" rather than null.
        return settings.getString(name, "");
    }

    public void clearPreferences(String prefName) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    public void putPreference(String prefName,String name,
                              String value) {
        SharedPreferences settings = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(name, value);
        editor.commit();
    }

    public void savePreferences(String prefName, Map<String, String> map) {
        SharedPreferences settings = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // 分隔输出key和value
            AppLogger.logDebug(entry.getKey() + "," + entry.getValue());
            // Appending "" turns a null key or value into the text "null" instead of storing null;
            // every entry, values included, is also logged at debug level.
            editor.putString(entry.getKey() + "", entry.getValue() + "");
        }

        // One commit writes all the entries together.
        editor.commit();
    }

}
