/*
 * Pairs a createID string with a list of DesignShotModel entries.
 */
package com.solmedex.video.yoyamovie.models.design.node;

import com.solmedex.video.yoyamovie.models.design.DesignShotModel;

import java.util.List;

public class DesignShotNode {
    public String createID;
    public List<DesignShotModel> shotList;
}
