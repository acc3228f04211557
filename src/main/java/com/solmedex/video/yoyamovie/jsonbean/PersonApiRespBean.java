/*
 * Person reply that differs from the other beans: it has no msg field, and data is a list of
 * PersonInfo rather than a single object.
 */
package com.solmedex.video.yoyamovie.jsonbean;

import java.util.List;

public class PersonApiRespBean {
    public int code;
    /**
     * Being a list, data can hold several people; it may also be empty, or null if never set.
     */
    public List<PersonInfo> data;

    /**
     * Every field is a String, including dates such as birthday and last_login_time and flags such
     * as is_teacher, so callers must parse them.
     */
    public class PersonInfo {
        public String user_sex;
        public String country;
        public String user_name;
        public String user_desc;
        public String province;
        public String user_msn;
        public String city_name;
        public String wechat_no;
        public String head_url;
        public String city;
        public String user_qq;
        public String person_sign;
        public String user_code;
        public String create_date;
        public String user_status;
        public String real_status;
        public String user_id;
        public String last_login_time;
        public String full_s_head_url;
        public String full_head_url;
        public String email;
        public String is_teacher;
        public String mobile_valid;
        public String province_name;
        public String mobile;
        public String email_valid;
        public String addr;
        public String nick_name;
        public String constellation;
        public String birthday;
    }
}
