/*
 * Pairs a createID string with a list of DesignRenWuModel entries and nothing else.
 */
package com.solmedex.video.yoyamovie.models.design.node;

import com.solmedex.video.yoyamovie.models.design.DesignRenWuModel;

import java.util.List;

public class DesignRenWuNode {
    public String createID;
    public List<DesignRenWuModel> renwuList;
}
