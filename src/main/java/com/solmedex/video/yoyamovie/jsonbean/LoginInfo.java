/*
 * Logged-in user data held as Strings, including is_first_login, with sso_info nesting two cookie
 * values in SsoInfo.
 */
package com.solmedex.video.yoyamovie.jsonbean;

public class LoginInfo {
    public String user_id;
    public String user_code;
    public String input_value;
    public String validate_role;
    public String head_url;
    public String is_first_login;
    public SsoInfo sso_info;

    public class SsoInfo {
        public String SSO_COOKIE;
        public String SESSIONID_COOKIE_NAME;
    }
}
