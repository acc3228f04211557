/*
 * Movie-list reply: data (MyMovieList) carries an int count, a last_rec_datetime string and a list
 * of MyMovieListData entries.
 */
package com.solmedex.video.yoyamovie.jsonbean;

import java.util.List;

public class MyMovieListApiRespBean {
    public int code;
    public String msg;
    public MyMovieList data;

    public class MyMovieList {
        public int count;
        public String last_rec_datetime;
        public List<MyMovieListData> movies;
    }

    /**
     * Declared beside MyMovieList rather than inside it; each entry describes one movie, and every
     * field is a String, is_mobile included.
     */
    public class MyMovieListData {
        public String movie_id;
        public String base_url;
        public String img_path;
        public String pub_time;
        public String is_mobile;
        public String name;
        public String dir_img_path;
        public String play_url;
        public String dir_time;
        public String dir_img_url;
        public String dir_user_id;
    }
}
