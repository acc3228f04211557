/*
 * Fills PersonalActivity's profile fields and avatar from a PersonInfo response. Unlike
 * PersonalInfoCallback, it does not touch tvName or tvBirth.
 */
package com.solmedex.video.yoyamovie.activity;

import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.PersonApiRespBean.PersonInfo;
import com.solmedex.video.yoyamovie.util.ImageCache;

class PersonalBriefCallback extends ResultCallback<PersonInfo> {
    final PersonalActivity activity;

    PersonalBriefCallback(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, PersonInfo data) {
        // Any code other than 200 leaves every field as it was.
        if (code == 200) {
            activity.tvUserName.setText(data.user_code);
            activity.tvNick.setText(data.nick_name);
            activity.tvConstellation.setText(data.constellation);
            // user_sex "0" shows the male label; any other value shows the female label.
            if (data.user_sex.equals("0")) {
                activity.tvSex.setText("男");
            } else {
                activity.tvSex.setText("女");
            }
            activity.tvAre.setText(data.city_name);
            activity.tvIntroduction.setText(data.user_desc);
            ImageCache.loadIntoView(data.full_head_url, activity.imgvLogo,
                    new PersonalBriefAvatarListener(this));
        }

    }
}
