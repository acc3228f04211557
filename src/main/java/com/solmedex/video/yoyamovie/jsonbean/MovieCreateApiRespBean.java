/*
 * Holds a create-movie reply, read through getters only, with the new movie's id nested in data.
 */
package com.solmedex.video.yoyamovie.jsonbean;

//创建互动电影接口的返回：状态码、返回信息和新电影的id
public class MovieCreateApiRespBean {
    private int code;
    private String msg;
    private MovieCreateData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * May be null, so check it before calling getMovie_id.
     */
    public MovieCreateData getData() {
        return data;
    }

    public static class MovieCreateData {
        private String movie_id;

        public String getMovie_id() {
            return movie_id;
        }
    }
}
