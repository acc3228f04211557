/*
 * Holds a role detail reply, read through getters only; the detail itself is a
 * RoleDetailQueryModel in data.
 */
package com.solmedex.video.yoyamovie.jsonbean;

import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

//角色详情接口的返回：状态码、返回信息和角色详情
public class RoleDetailQueryApiRespBean {
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String msg;
    private RoleDetailQueryModel data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RoleDetailQueryModel getData() {
        return data;
    }
}
