/*
 * Holds one action step of a design: string timing fields, the next step by id, and a value whose
 * subclass depends on actionType.
 */
package com.solmedex.video.yoyamovie.models.design.action;

public class DesignActionModel {
    public String actionID;
    public String actionType;
    public String actionName;
    public String delay;
    public String nodeType;
    public String actime;
    public String runtime;
    public String nextActionID;

    /**
     * Matches actionType case-insensitively and casts value to the move or talk type; a non-null
     * value of another subclass makes the cast throw ClassCastException, and a null value comes
     * back as null.
     */
    public DesignActionValueModel getValue() {
        DesignActionValueModel ret;
        if ("move".equalsIgnoreCase(actionType)) {
            ret = (DesignActionValueMoveModel)value;
        } else if ("chat".equalsIgnoreCase(actionType)) {
            ret = (DesignActionValueTalkModel)value;
        } else {
            ret = value;
        }
        return ret;
    }

    public void setValue(DesignActionValueModel valueModel) {
        this.value = valueModel;
    }

    public DesignActionValueModel value;
}
