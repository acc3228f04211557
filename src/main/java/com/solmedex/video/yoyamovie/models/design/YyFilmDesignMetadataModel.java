/*
 * Forms the root of a design document: a version string, the config block, and node objects that
 * group characters, locations, sounds and shots.
 */
package com.solmedex.video.yoyamovie.models.design;

import com.solmedex.video.yoyamovie.models.design.node.DesignDiDianNode;
import com.solmedex.video.yoyamovie.models.design.node.DesignRenWuNode;
import com.solmedex.video.yoyamovie.models.design.node.DesignShotNode;
import com.solmedex.video.yoyamovie.models.design.node.DesignSoundNode;

import java.util.List;

public class YyFilmDesignMetadataModel {
    public String ver;
    public DesignConfigModel config;
    public DesignRenWuNode renwu;
    /**
     * didianTop and didianEnd are raw lists, so their element types go unchecked and each read
     * needs a cast by the caller.
     */
    @SuppressWarnings("rawtypes")
    public List didianTop;
    public DesignDiDianNode didian;
    @SuppressWarnings("rawtypes")
    public List didianEnd;

    public DesignSoundNode sound;
    public DesignShotNode shot;

    public void addActor() {

    }
}
