/*
 * Holds one download outcome: an int code, a message, raw bytes and a Throwable. The no-argument
 * constructor leaves code at 0 and the rest null until the setters run.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class DownloadApiRespBean {
    private int code;
    private String msg;
    private byte[] data;
    private Throwable error;

    public DownloadApiRespBean() {

    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the passed array itself, not a copy, so the caller's later writes show up in getData.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
