/*
 * Login reply: an int code and msg, with the user's LoginInfo carried in data.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class LoginStatus {
    public int code;
    public String msg;
    public LoginInfo data;
}
