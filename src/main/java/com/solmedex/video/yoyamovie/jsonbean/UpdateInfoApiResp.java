/*
 * Update-check reply; UpdateInfo keeps every value as a String, is_force and app_size included, so
 * any comparison needs parsing first.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class UpdateInfoApiResp {
    public int code;
    public String msg;
    public UpdateInfo data;

    public class UpdateInfo {
        public String is_force;
        public String bulid_no;
        public String download_url;
        public String version_content;
        public String version_no;
        public String app_size;
    }
}
