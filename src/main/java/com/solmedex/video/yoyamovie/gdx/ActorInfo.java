/*
 * Serializable record keyed by the int hashcode given at construction, holding a four-float
 * position, a list of float-array track points and a file.
 */
package com.solmedex.video.yoyamovie.gdx;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActorInfo implements Serializable {


    public int hashcode = 0;

    public float[] coordinateActor = new float[4];//角色位置

    public List<float[]> coordinateList = new ArrayList<float[]>();//角色轨迹列表

    public File file;
    public ActorInfo(int hashcode) {
        this.hashcode = hashcode;
    }
}
