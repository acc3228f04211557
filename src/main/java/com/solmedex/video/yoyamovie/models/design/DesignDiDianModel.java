/*
 * Holds one location entry of a design: ordering, timing and colour strings, the scene it shows,
 * the elements placed in it and its action node.
 */
package com.solmedex.video.yoyamovie.models.design;

import com.solmedex.video.yoyamovie.models.design.element.DesignElementModel;
import com.solmedex.video.yoyamovie.models.design.node.DesignActionNode;

import java.util.List;

public class DesignDiDianModel {
    public String didianID;
    public String selectbgColor;
    public String bgColor;
    public String itemSort;
    public String delay;
    public String runtime;
    public String nodeType;
    public String startActionID;
    public String runtimeok;

    public List<DesignElementModel> elementList;
    public DesignActionNode action;
    public DesignSceneModel scene;
}
