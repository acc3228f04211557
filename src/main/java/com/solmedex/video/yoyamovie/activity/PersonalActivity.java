/*
 * Shows a user profile screen, either for the signed-in user or for another user whose id arrives
 * in the intent. onCreate inflates the layout, binds the views, then initUserId picks where the id
 * comes from and starts the matching ApiClient request. Each request gets a callback object built
 * with this activity. For another user's profile, the name and birth rows and their dividing views
 * are hidden first.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.util.UserPreferences;

public class PersonalActivity extends Activity {

   @Bind(R.id.lly_exit) LinearLayout llyExit;
   @Bind(R.id.imgv_logo) SimpleDraweeView  imgvLogo;
   @Bind(R.id.tv_user_name) TextView  tvUserName;
   @Bind(R.id.tv_nick) TextView  tvNick;
   @Bind(R.id.tv_constellation) TextView  tvConstellation;
   @Bind(R.id.tv_sex) TextView  tvSex;
   @Bind(R.id.tv_are) TextView  tvAre;
   @Bind(R.id.tv_introduction) TextView  tvIntroduction;
   @Bind(R.id.tv_name) TextView  tvName;
   @Bind(R.id.tv_birth) TextView  tvBirth;
   @Bind(R.id.view_name) View viewName;
   @Bind(R.id.view_birth) View viewBirth;
   @Bind(R.id.rly_name) RelativeLayout  rlyName;
   @Bind(R.id.rly_birth) RelativeLayout  rlyBirth;


    String userId;
    UserPreferences userPrefs;

    /**
     * A non-null "user_id" extra selects another user's profile: an intent carrying "u7" hides
     * four views and loads "u7" through getUserInfoById. Without the extra, user_id is read from
     * the "login" preferences and loaded through getUserInfo.
     */
    private void initUserId() {
        if(getIntent().getStringExtra("user_id")!=null) {
            userId = getIntent().getStringExtra("user_id");
            rlyName.setVisibility(View.GONE);
            viewName.setVisibility(View.GONE);
            rlyBirth.setVisibility(View.GONE);
            viewBirth.setVisibility(View.GONE);
            loadOtherUserInfo();
        }else {
            userPrefs = new UserPreferences(this); // 获取用户user_id
            // userPrefs is created only on this branch, so it stays null while another user's
            // profile is shown.
            userId = userPrefs.getPreference("login", "user_id");
            loadSelfInfo();
        }
    }

    private void loadSelfInfo() {
        ApiClient.getUserInfo(PersonalActivity.this, userId, new PersonalInfoCallback(this));
    }

    private void loadOtherUserInfo() {
        ApiClient.getUserInfoById(PersonalActivity.this, userId, new PersonalBriefCallback(this));
    }

    @OnClick(R.id.lly_exit) void setLlyExit(){ finish(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must finish before
        // initUserId changes the visibility of bound rows.
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        initUserId();
    }

}
