package com.solmedex.video.yoyamovie.models.design.action;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solmedex.video.yoyamovie.handler.JsonMapper;

import java.lang.reflect.Type;

/**
 * Builds DesignActionModel field by field; JSON keys not read here are dropped.
 */
public class DesignActionModelDeserializer implements JsonDeserializer<DesignActionModel> {
    @Override
    public DesignActionModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        DesignActionModel actionModel = new DesignActionModel();

        // Keys are matched by exact, case-sensitive name. Top-level fields go through asStringSafe
        // and value fields through asStringOrEmpty; keep that split when adding a field.
        actionModel.actionID = JsonMapper.asStringSafe(jsonObject.get("actionID"));
        actionModel.actionType = JsonMapper.asStringSafe(jsonObject.get("actionType"));
        actionModel.actionName = JsonMapper.asStringSafe(jsonObject.get("actionName"));
        actionModel.delay = JsonMapper.asStringSafe(jsonObject.get("delay"));
        actionModel.nodeType = JsonMapper.asStringSafe(jsonObject.get("nodeType"));
        actionModel.actime = JsonMapper.asStringSafe(jsonObject.get("actime"));
        actionModel.runtime = JsonMapper.asStringSafe(jsonObject.get("runtime"));
        JsonElement value = jsonObject.get("value");
        // A missing "value" key leaves value null. An explicit JSON null or a non-object value
        // makes getAsJsonObject throw IllegalStateException.
        if (value != null) {
            JsonObject valueObject = value.getAsJsonObject();
            // Matched ignoring case, like getValue; both places must use the same type strings, or
            // getValue's cast fails.
            if ("move".equalsIgnoreCase(actionModel.actionType)) {
                DesignActionValueMoveModel actionValueModel = new DesignActionValueMoveModel();
                actionValueModel.renwuID = JsonMapper.asStringOrEmpty(valueObject.get("renwuID"));
                actionValueModel.targetMotionType = JsonMapper.asStringOrEmpty(valueObject.get("targetMotionType"));
                actionValueModel.originalDot = JsonMapper.asStringOrEmpty(valueObject.get("originalDot"));
                actionValueModel.targetDot = JsonMapper.asStringOrEmpty(valueObject.get("targetDot"));
                actionValueModel.walkDirection = JsonMapper.asStringOrEmpty(valueObject.get("walkDirection"));
                actionValueModel.speed = JsonMapper.asStringOrEmpty(valueObject.get("speed"));
                actionValueModel.showCaption = JsonMapper.asStringOrEmpty(valueObject.get("showCaption"));
                actionValueModel.chatshow = JsonMapper.asStringOrEmpty(valueObject.get("chatshow"));
                actionValueModel.soundID = JsonMapper.asStringOrEmpty(valueObject.get("soundID"));
                actionValueModel.soundStartTime = JsonMapper.asStringOrEmpty(valueObject.get("soundStartTime"));
                actionValueModel.soundPlayTime = JsonMapper.asStringOrEmpty(valueObject.get("soundPlayTime"));
                actionValueModel.iosVoice = JsonMapper.asStringOrEmpty(valueObject.get("iosVoice"));
                actionValueModel.content = JsonMapper.asStringOrEmpty(valueObject.get("content"));
                // Storing the move subtype here is what lets getValue's cast for "move" succeed.
                actionModel.setValue(actionValueModel);
            }
            // The two checks are independent, but the strings differ, so at most one value is
            // built. Any other actionType leaves value null even when JSON supplies one.
            if ("chat".equalsIgnoreCase(actionModel.actionType)) {
                DesignActionValueTalkModel actionValueModel = new DesignActionValueTalkModel();
                actionValueModel.renwuID = JsonMapper.asStringOrEmpty(valueObject.get("renwuID"));
                actionValueModel.originalDirection = JsonMapper.asStringOrEmpty(valueObject.get("originalDirection"));
                actionValueModel.targetMotionType = JsonMapper.asStringOrEmpty(valueObject.get("targetMotionType"));
                actionValueModel.targetStateTime = JsonMapper.asStringOrEmpty(valueObject.get("targetStateTime"));
                actionValueModel.x = JsonMapper.asStringOrEmpty(valueObject.get("x"));
                actionValueModel.y = JsonMapper.asStringOrEmpty(valueObject.get("y"));
                actionValueModel.soundID = JsonMapper.asStringOrEmpty(valueObject.get("soundID"));
                actionValueModel.soundStartTime = JsonMapper.asStringOrEmpty(valueObject.get("soundStartTime"));
                actionValueModel.soundPlayTime = JsonMapper.asStringOrEmpty(valueObject.get("soundPlayTime"));
                actionValueModel.showCaption = JsonMapper.asStringOrEmpty(valueObject.get("showCaption"));
                actionValueModel.faceshow = JsonMapper.asStringOrEmpty(valueObject.get("faceshow"));
                actionValueModel.faceID = JsonMapper.asStringOrEmpty(valueObject.get("faceID"));
                actionValueModel.faceTypeID = JsonMapper.asStringOrEmpty(valueObject.get("faceTypeID"));
                actionValueModel.faceName = JsonMapper.asStringOrEmpty(valueObject.get("faceName"));
                actionValueModel.faceURL = JsonMapper.asStringOrEmpty(valueObject.get("faceURL"));
                actionValueModel.facecutnum = JsonMapper.asStringOrEmpty(valueObject.get("facecutnum"));
                actionValueModel.facevt = JsonMapper.asStringOrEmpty(valueObject.get("facevt"));
                actionValueModel.facelox = JsonMapper.asStringOrEmpty(valueObject.get("facelox"));
                actionValueModel.faceloy = JsonMapper.asStringOrEmpty(valueObject.get("faceloy"));
                actionValueModel.facesize = JsonMapper.asStringOrEmpty(valueObject.get("facesize"));
                actionValueModel.faceftype = JsonMapper.asStringOrEmpty(valueObject.get("faceftype"));
                actionValueModel.content = JsonMapper.asStringOrEmpty(valueObject.get("content"));
                actionModel.setValue(actionValueModel);
            }

        }

        return actionModel;
    }
}
