/*
 * Delete-movie reply; its nested DelMovieData declares no fields, so data carries no values.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class DelMovieApiRespBean {
    public int code;
    public String msg;
    public DelMovieData data;

    public class DelMovieData {
    }
}
