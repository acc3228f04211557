/*
 * Save-movie reply; its nested data holds only the cover_dir string.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class MovieSaveApiRespBean {
    public int code;
    public String msg;
    public SavedInfo data;

    public class SavedInfo {
        public String cover_dir;
    }
}
