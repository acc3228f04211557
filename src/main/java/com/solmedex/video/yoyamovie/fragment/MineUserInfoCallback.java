/*
 * Fills MineFragment's profile header from a user-info reply: the name, a gender icon drawn to the
 * right of it, and the avatar loaded through ImageCache with an AvatarLoadListener. Nothing
 * happens unless the code is 200 and the fragment still has an activity, which the drawable lookup
 * needs as its context.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.PersonApiRespBean;
import com.solmedex.video.yoyamovie.util.ImageCache;

class MineUserInfoCallback extends ResultCallback<PersonApiRespBean.PersonInfo> {
    final MineFragment fragment;

    MineUserInfoCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onResult(int code, String message, PersonApiRespBean.PersonInfo resultData) {
        if (code == 200 && this.fragment.getActivity() != null) {
            // The display name prefers nick_name and falls back to user_code only when nick_name
            // is exactly empty.
            if (resultData.nick_name.equals("")) {
                this.fragment.userNameView.setText(resultData.user_code);
            } else {
                this.fragment.userNameView.setText(resultData.nick_name);
            }
            // Only user_sex "0" gets the boy icon; every other value, including an empty one, gets
            // the girl icon.
            if (resultData.user_sex.equals("0")) {
                Drawable drawable = ContextCompat.getDrawable(this.fragment.getActivity(), R.mipmap.my_sex_boy);
                this.fragment.userNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(this.fragment.getActivity(), R.mipmap.my_sex_girl);
                this.fragment.userNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
            ImageCache.loadIntoView(resultData.full_head_url, this.fragment.avatarView, new AvatarLoadListener(this));
        }
    }
}
