/*
 * Pairs a createID string with a list of DesignSoundModel entries and nothing else.
 */
package com.solmedex.video.yoyamovie.models.design.node;

import com.solmedex.video.yoyamovie.models.design.DesignSoundModel;

import java.util.List;

public class DesignSoundNode {
    public String createID;
    public List<DesignSoundModel> soundList;
}
