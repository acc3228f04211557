package com.solmedex.video.yoyamovie.models;

import java.io.File;

/**
 * Links one costume file to a named action and its position in the action sequence.
 */
public class ActorActionModel {
    private String actorName;   //演员服装名称
    private File actorFile;      //演员服装的文件
    private String action;      //对应的action的name
    /**
     * Plain int that defaults to 0 when unset, so an unset index cannot be told apart from an
     * explicit 0.
     */
    private int indicate;//动作序列

    /**
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * @return the actorFile
     */
    public File getActorFile() {
        return actorFile;
    }

    public String getActorName() {
        return actorName;
    }

    public int getIndicate() {
        return indicate;
    }

    /**
     * @param action the action to set
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @param actorFile the actorFile to set
     */
    public void setActorFile(File actorFile) {
        this.actorFile = actorFile;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public void setIndicate(int indicate) {
        this.indicate = indicate;
    }
}
