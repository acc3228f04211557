/*
 * Pairs a createID string with a list of DesignDiDianModel entries and nothing else.
 */
package com.solmedex.video.yoyamovie.models.design.node;

import com.solmedex.video.yoyamovie.models.design.DesignDiDianModel;

import java.util.List;

public class DesignDiDianNode {
   public String createID;
    public List<DesignDiDianModel> didianList;
}
