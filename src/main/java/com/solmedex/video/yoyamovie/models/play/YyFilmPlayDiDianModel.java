/*
 * Holds one node of the play data: scene id, its own id, order, delay, run time, background
 * colour, next-node mode, start action id, and its action and element lists. The lists are typed
 * to the base action and element models, so their entries can be subclasses such as the move or
 * turned actions and role elements. Readers check an entry's runtime class before reading the
 * extra fields. The setters store the given list references as they are.
 */
package com.solmedex.video.yoyamovie.models.play;

import java.util.List;

/**
 * <strong>diadianList: 地点列表</strong><br/>
 * <p>
 * sceneID: 场景ID<br/>
 * didianID: 地点ID<br/>
 * runtime: 地点节点运行总时长，就是把它下面的运行几点都叠加起来的时长<br/>
 * order: 执行顺序，同级别点顺序 地点 执行顺序<br/>
 * delay:地点延迟<br/>
 * bgColor: 背景颜色<br/>
 * nodeType:下一节点模式 0 表示ID不存在的连接线，1 表示同级别点来连接，2 表示结束，null表示，向上一级去找<br/>
 * startActionID: 开始动作ID
 * <p>
 * actionList:动作列表<br/>
 * elementList:元素列表<br/>
 */

public class YyFilmPlayDiDianModel {

    private String sceneID;
    private String didianID;
    private String runtimeok;
    private String order;
    private String delay;
    /**
     * Documented as the sum of the run times of everything under this node, so children of 2 and 3
     * give 5. Nothing here computes the sum, so whoever fills the lists must set this value too.
     */
    private String runtime;
    private String bgColor;
    /**
     * The documented modes are "0" for a link with no id, "1" for a link to a node of the same
     * level and "2" for the end; null means the search moves one level up.
     */
    private String nodeType;
    private String startActionID;
    private List<YyFilmPlayActionModel> actionList;
    private List<YyFilmPlayElementModel> elementList;

    public List<YyFilmPlayActionModel> getActionList() {
        return actionList;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getDelay() {
        return delay;
    }

    public String getDidianID() {
        return didianID;
    }

    public List<YyFilmPlayElementModel> getElementList() {
        return elementList;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getOrder() {
        return order;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getRuntimeok() {
        return runtimeok;
    }

    public String getSceneID() {
        return sceneID;
    }

    public String getStartActionID() {
        return startActionID;
    }

    public void setActionList(List<YyFilmPlayActionModel> actionList) {
        this.actionList = actionList;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setDidianID(String didianID) {
        this.didianID = didianID;
    }

    public void setElementList(List<YyFilmPlayElementModel> elementList) {
        this.elementList = elementList;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setRuntimeok(String runtimeok) {
        this.runtimeok = runtimeok;
    }

    public void setSceneID(String sceneID) {
        this.sceneID = sceneID;
    }

    public void setStartActionID(String startActionID) {
        this.startActionID = startActionID;
    }


}
