/*
 * Reply whose data is a YyFilmDesignMetadataModel itself, with no nested wrapper class around it.
 */
package com.solmedex.video.yoyamovie.jsonbean;

import com.solmedex.video.yoyamovie.models.design.YyFilmDesignMetadataModel;

public class MovieEditInfoApiRespBean {
    public int code;
    public String msg;
    public YyFilmDesignMetadataModel data;
}
