/*
 * Release reply; data holds share_id, pv_url and pv_pwd, all as Strings.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class ReleaseMovieApiRespBean {
    public int code;
    public String msg;
    public ReleaseMovieData data;

    public class ReleaseMovieData {
        public String share_id;
        public String pv_url;
        public String pv_pwd;
    }
}
