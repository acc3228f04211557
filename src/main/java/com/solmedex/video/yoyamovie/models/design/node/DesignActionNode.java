/*
 * Holds a list of design action models and no other state.
 */
package com.solmedex.video.yoyamovie.models.design.node;

import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;

import java.util.List;

public class DesignActionNode {
    public List<DesignActionModel> actionList;
}
