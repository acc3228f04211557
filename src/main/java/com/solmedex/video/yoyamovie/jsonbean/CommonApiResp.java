/*
 * Declares no payload field, so only the int code and the String msg are carried.
 */
package com.solmedex.video.yoyamovie.jsonbean;

//公用数据，代表一个接口的状态码和返回信息
public class CommonApiResp {
    public int code;
    public String msg;
}
