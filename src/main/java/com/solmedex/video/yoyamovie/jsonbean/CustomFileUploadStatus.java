/*
 * Upload reply whose code is a String, unlike the int code of the other beans; data gives base_url
 * and file_path.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class CustomFileUploadStatus {
    public String code;
    public String msg;
    public CustomFileUploadInfo data;

    public class CustomFileUploadInfo {
        public String base_url;
        public String file_path;
    }
}
