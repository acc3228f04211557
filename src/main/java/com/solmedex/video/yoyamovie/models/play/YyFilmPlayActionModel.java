package com.solmedex.video.yoyamovie.models.play;

/**
 * actionLIst:动作列表<br/>
 * actionID:动作ID<br/>
 * actionName:动作名字<br/>
 * runtime:动作运行时长<br/>
 * delay:动作延迟<br/>
 * actime:动作时长<br/>
 * nodeType:下一节点类型<br/>
 * nextActionID:下一动作ID<br/>
 * actionType:动作类型<br/>
 * 动作类型:<br/>
 * <p>
 * 行走 走 （默认匀速） move<br/>
 * 重定向 gbzt turned<br/>
 * 头转动 head headTurn<br/>
 * 身体转动 body  bodyTurned<br/>
 * 嘴动 face<br/>
 * 嘴shape face_shape<br/>
 * 眼 eyes<br/>
 * 刷卡 swipe<br/>
 * 动画回合 run<br/>
 * 组件 assets<br/>
 */

public class YyFilmPlayActionModel {
    /**
     * Every value here, including the durations, is a string. Callers parse them and must handle
     * null or non-numeric text.
     */
    private String actionID;   //动作ID
    private String actionName;  //动作名字
    private String runtime;   //动作运行时长
    private String delay;    //动作延迟
    private String actime;   //动作时长
    /**
     * nodeType and nextActionID are independent setters; changing one does not update the other.
     */
    private String nodeType; //下一节点类型
    private String nextActionID; //下一动作id
    private String actionType;  // 动作类型

    public String getActime() {
        return actime;
    }

    public String getActionID() {
        return actionID;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * actionType is free text; nothing here limits it to the types listed in the class comment.
     */
    public String getActionType() {
        return actionType;
    }

    public String getDelay() {
        return delay;
    }

    public String getNextActionID() {
        return nextActionID;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setActime(String actime) {
        this.actime = actime;
    }

    public void setActionID(String actionID) {
        this.actionID = actionID;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setNextActionID(String nextActionID) {
        this.nextActionID = nextActionID;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }


}
