/*
 * Fills OtherActivity's header from another user's profile and then starts loading that user's
 * movies. The shown name falls back to user_code when nick_name is empty, user_sex sets both
 * isMale and the icon beside the name, and the avatar loads through ImageCache.
 */
package com.solmedex.video.yoyamovie.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.handler.ResultCallback;
import com.solmedex.video.yoyamovie.jsonbean.PersonApiRespBean.PersonInfo;
import com.solmedex.video.yoyamovie.util.ImageCache;

class OtherPersonCallback extends ResultCallback<PersonInfo> {
    final OtherActivity activity;

    OtherPersonCallback(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, PersonInfo data) {
        if (code == 200) {
            if (data.nick_name != null && !data.nick_name.equals("")) {
                activity.userNameView.setText(data.nick_name);
            } else {
                activity.userNameView.setText(data.user_code);
            }
            // "0" sets isMale true. OtherMoviesCallback uses isMale to label the list "他的作品"
            // rather than "她的作品". Any other value takes the second branch.
            if (data.user_sex.equals("0")) {
                activity.isMale = true;
                Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.my_sex_boy);
                activity.userNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                activity.isMale = false;
                Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.my_sex_girl);
                activity.userNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
            // The listener's callbacks are empty, so a failed avatar load leaves the view as it
            // was.
            ImageCache.loadIntoView(data.full_head_url, activity.avatarView,
                    new OtherAvatarLoadListener(this));
        }
        // Runs even when the profile request fails, so the movie list still loads from its first
        // page; isMale is set before this call, ready for the list label in OtherMoviesCallback.
        activity.lastMovieId = "";
        activity.loadMore();
    }
}
