/*
 * Gson helpers shared by the upload handlers: fromJson parses with custom deserializers for the
 * design model classes, toJson serializes with a String adapter and explicit nulls, and two
 * helpers read a JsonElement as a string, falling back to an empty string.
 */
package com.solmedex.video.yoyamovie.handler;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModelDeserializer;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementModelDeserializer;

public class JsonUtils {
    /**
     * A new Gson is built on each call; a null result, as Gson gives for empty input, is logged
     * and returned to the caller.
     */
    public static <T> T fromJson(String jsonStr, Class<T> clazz) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(DesignActionModel.class, new DesignActionModelDeserializer());
        builder.registerTypeAdapter(DesignElementModel.class, new DesignElementModelDeserializer());
        T instance = builder.create().fromJson(jsonStr, clazz);
        if (instance == null) {
            AppLogger.logWarn("instance==null: jsonStr=" + jsonStr);
        }
        return instance;
    }

    public static String asStringSafe(JsonElement el) {
        // Unlike asStringOrEmpty, this does not check for a null el, so a null argument throws
        // NullPointerException.
        try {
            return el.getAsString();
        } catch (ClassCastException err) {
            AppLogger.logError("ClassCastException: " + err);
            return "";
        }
    }

    public static String toJson(Object object) {
        // serializeNulls makes Gson write null members instead of omitting them.
        return new GsonBuilder().registerTypeAdapterFactory(new StringTypeAdapterFactory()).serializeNulls().create().toJson(object);
    }

    public static String asStringOrEmpty(JsonElement el) {
        if (el == null) {
            AppLogger.logDebug(" el is null.");
            return "";
        }
        try {
            return el.getAsString();
        } catch (ClassCastException err) {
            AppLogger.logError("el = " + el + "; ClassCastException: " + err);
            return "";
        }
    }
}
