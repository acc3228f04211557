/*
 * Turns one JSON object from a design package into an element model, reading each field as a
 * string through JsonUtils.asStringSafe. Only role elements produce an object; any other type
 * value logs an error and yields null, so code that deserializes element lists through this class
 * must expect null entries.
 */
package com.solmedex.video.yoyamovie.models.design.element;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solmedex.video.yoyamovie.handler.JsonUtils;
import com.solmedex.video.yoyamovie.util.AppLogger;

import java.lang.reflect.Type;

/**
 * 设计包元素反序列化<br/>
 * 返回的类型{{@link DesignElementRoleModel}}
 */

public class DesignElementModelDeserializer implements JsonDeserializer<DesignElementModel> {
    /**
     * Gson calls this for DesignElementModel once the deserializer is registered; the instance
     * returned is the DesignElementRoleModel subclass, so callers can downcast to reach the role
     * fields.
     */
    @Override
    public DesignElementModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // In Gson, getAsJsonObject throws IllegalStateException when the element is not a JSON
        // object, such as an array or a primitive.
        JsonObject jsonObject = json.getAsJsonObject();
        String type = JsonUtils.asStringSafe(jsonObject.get("type"));
        // Declared as the subclass so the inherited base fields and the role-only fields can both
        // be assigned without casts.
        DesignElementRoleModel m;
        // Only a type equal to "role", ignoring case, builds an element, a DesignElementRoleModel
        // with the role-only fields below.
        if ("role".equalsIgnoreCase(type)) {
            m = new DesignElementRoleModel();
            m.type = type;
            m.elementID = JsonUtils.asStringSafe(jsonObject.get("elementID"));
            m.assetsID = JsonUtils.asStringSafe(jsonObject.get("assetsID"));

            m.x = JsonUtils.asStringSafe(jsonObject.get("x"));
            m.y = JsonUtils.asStringSafe(jsonObject.get("y"));
            m.scale = JsonUtils.asStringSafe(jsonObject.get("scale"));
            m.rotation = JsonUtils.asStringSafe(jsonObject.get("rotation"));
            m.alpha = JsonUtils.asStringSafe(jsonObject.get("alpha"));
            m.width = JsonUtils.asStringSafe(jsonObject.get("width"));
            m.height = JsonUtils.asStringSafe(jsonObject.get("height"));
            m.layer = JsonUtils.asStringSafe(jsonObject.get("layer"));
            m.linkState = JsonUtils.asStringSafe(jsonObject.get("linkState"));
            m.motionType = JsonUtils.asStringSafe(jsonObject.get("motionType"));
            m.direction = JsonUtils.asStringSafe(jsonObject.get("direction"));
            m.namelox = JsonUtils.asStringSafe(jsonObject.get("namelox"));
            m.nameloy = JsonUtils.asStringSafe(jsonObject.get("nameloy"));
            m.namehide = JsonUtils.asStringSafe(jsonObject.get("namehide"));
        } else {
            // Any type value other than role, including null, ends up here, because
            // equalsIgnoreCase returns false for null.
            m = null;
            AppLogger.logError("DesignElementModel Deserializer: return null");
        }
        return m;
    }
}
