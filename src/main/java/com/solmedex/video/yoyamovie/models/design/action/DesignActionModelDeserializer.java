/*
 * Turns one JSON object into a DesignActionModel for Gson, reading each field by key instead of by
 * reflection. The top-level strings are copied first; then, if a value object is present,
 * actionType picks which value subclass to build and fill, and setValue attaches it. When a value
 * is built, it matches what getValue casts to, so a move action carries a move value and a chat
 * action a talk value.
 */
package com.solmedex.video.yoyamovie.models.design.action;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solmedex.video.yoyamovie.handler.JsonUtils;

import java.lang.reflect.Type;

/**
 * Nested value objects are built by hand instead of through context.deserialize, so adapters
 * registered for the value classes are not consulted here.
 */
public class DesignActionModelDeserializer implements JsonDeserializer<DesignActionModel> {
    @Override
    public DesignActionModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsJsonObject throws IllegalStateException for an array, primitive or JSON null, so
        // each action must be a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        // Created before any key is read, so unless a getAsJsonObject call throws, the method
        // returns a new instance even for an object with no known keys.
        DesignActionModel actionModel = new DesignActionModel();

        // Keys are matched by exact, case-sensitive name. Top-level fields go through asStringSafe
        // and value fields through asStringOrEmpty; keep that split when adding a field.
        // nextActionID, which designs may lack, is the exception and reads as "" when missing.
        actionModel.actionID = JsonUtils.asStringSafe(jsonObject.get("actionID"));
        actionModel.actionType = JsonUtils.asStringSafe(jsonObject.get("actionType"));
        actionModel.actionName = JsonUtils.asStringSafe(jsonObject.get("actionName"));
        actionModel.delay = JsonUtils.asStringSafe(jsonObject.get("delay"));
        actionModel.nodeType = JsonUtils.asStringSafe(jsonObject.get("nodeType"));
        actionModel.actime = JsonUtils.asStringSafe(jsonObject.get("actime"));
        actionModel.runtime = JsonUtils.asStringSafe(jsonObject.get("runtime"));
        actionModel.nextActionID = JsonUtils.asStringOrEmpty(jsonObject.get("nextActionID"));
        // JsonObject.get returns Java null only when the key is absent; a key set to JSON null
        // yields JsonNull, which passes the check below and then fails in getAsJsonObject.
        JsonElement value = jsonObject.get("value");
        if (value != null) {
            JsonObject valueObject = value.getAsJsonObject();
            // Compared case-insensitively, so "Move" or "MOVE" also takes this branch, while a
            // null actionType fails both tests and leaves value null.
            if ("move".equalsIgnoreCase(actionModel.actionType)) {
                // The move value reads start and target dots, walkDirection, speed, chatshow and
                // iosVoice, and has no x, y or face keys.
                DesignActionValueMoveModel actionValueModel = new DesignActionValueMoveModel();
                actionValueModel.renwuID = JsonUtils.asStringOrEmpty(valueObject.get("renwuID"));
                actionValueModel.targetMotionType = JsonUtils.asStringOrEmpty(valueObject.get("targetMotionType"));
                actionValueModel.originalDot = JsonUtils.asStringOrEmpty(valueObject.get("originalDot"));
                actionValueModel.targetDot = JsonUtils.asStringOrEmpty(valueObject.get("targetDot"));
                actionValueModel.walkDirection = JsonUtils.asStringOrEmpty(valueObject.get("walkDirection"));
                actionValueModel.speed = JsonUtils.asStringOrEmpty(valueObject.get("speed"));
                actionValueModel.showCaption = JsonUtils.asStringOrEmpty(valueObject.get("showCaption"));
                actionValueModel.chatshow = JsonUtils.asStringOrEmpty(valueObject.get("chatshow"));
                actionValueModel.soundID = JsonUtils.asStringOrEmpty(valueObject.get("soundID"));
                actionValueModel.soundStartTime = JsonUtils.asStringOrEmpty(valueObject.get("soundStartTime"));
                actionValueModel.soundPlayTime = JsonUtils.asStringOrEmpty(valueObject.get("soundPlayTime"));
                actionValueModel.iosVoice = JsonUtils.asStringOrEmpty(valueObject.get("iosVoice"));
                actionValueModel.content = JsonUtils.asStringOrEmpty(valueObject.get("content"));
                actionModel.setValue(actionValueModel);
            }
            // A separate if rather than else-if, but actionType cannot match both words, so at
            // most one value is built; any other type leaves value null even when the JSON has a
            // value object, and no branch here builds DesignActionValueTurnedModel. Example:
            // {"actionType":"Chat","value":{"x":"10"}} skips the move block and builds a talk
            // model whose x is read from "10".
            if ("chat".equalsIgnoreCase(actionModel.actionType)) {
                // Reads the talk keys, including x, y and the face block; keys of the value object
                // not named here are ignored.
                DesignActionValueTalkModel actionValueModel = new DesignActionValueTalkModel();
                actionValueModel.renwuID = JsonUtils.asStringOrEmpty(valueObject.get("renwuID"));
                actionValueModel.originalDirection = JsonUtils.asStringOrEmpty(valueObject.get("originalDirection"));
                actionValueModel.targetMotionType = JsonUtils.asStringOrEmpty(valueObject.get("targetMotionType"));
                actionValueModel.targetStateTime = JsonUtils.asStringOrEmpty(valueObject.get("targetStateTime"));
                actionValueModel.x = JsonUtils.asStringOrEmpty(valueObject.get("x"));
                actionValueModel.y = JsonUtils.asStringOrEmpty(valueObject.get("y"));
                actionValueModel.soundID = JsonUtils.asStringOrEmpty(valueObject.get("soundID"));
                actionValueModel.soundStartTime = JsonUtils.asStringOrEmpty(valueObject.get("soundStartTime"));
                actionValueModel.soundPlayTime = JsonUtils.asStringOrEmpty(valueObject.get("soundPlayTime"));
                actionValueModel.showCaption = JsonUtils.asStringOrEmpty(valueObject.get("showCaption"));
                actionValueModel.faceshow = JsonUtils.asStringOrEmpty(valueObject.get("faceshow"));
                actionValueModel.faceID = JsonUtils.asStringOrEmpty(valueObject.get("faceID"));
                actionValueModel.faceTypeID = JsonUtils.asStringOrEmpty(valueObject.get("faceTypeID"));
                actionValueModel.faceName = JsonUtils.asStringOrEmpty(valueObject.get("faceName"));
                actionValueModel.faceURL = JsonUtils.asStringOrEmpty(valueObject.get("faceURL"));
                actionValueModel.facecutnum = JsonUtils.asStringOrEmpty(valueObject.get("facecutnum"));
                actionValueModel.facevt = JsonUtils.asStringOrEmpty(valueObject.get("facevt"));
                actionValueModel.facelox = JsonUtils.asStringOrEmpty(valueObject.get("facelox"));
                actionValueModel.faceloy = JsonUtils.asStringOrEmpty(valueObject.get("faceloy"));
                actionValueModel.facesize = JsonUtils.asStringOrEmpty(valueObject.get("facesize"));
                actionValueModel.faceftype = JsonUtils.asStringOrEmpty(valueObject.get("faceftype"));
                actionValueModel.content = JsonUtils.asStringOrEmpty(valueObject.get("content"));
                actionModel.setValue(actionValueModel);
            }

        }

        return actionModel;
    }
}
