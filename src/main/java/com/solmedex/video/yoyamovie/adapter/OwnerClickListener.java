/*
 * On a logo tap in the movie grid, a logged-in user goes to tab 2 of HomeActivity when they own
 * the movie, or to OtherActivity for that owner otherwise; an analytics event with the owner id is
 * then recorded. A logged-out user is sent to LoginActivity with the owner id instead, and no
 * event is recorded. Every lookup uses the position fixed at bind time.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Intent;
import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.activity.HomeActivity;
import com.solmedex.video.yoyamovie.activity.LoginActivity;
import com.solmedex.video.yoyamovie.activity.OtherActivity;
import com.solmedex.video.yoyamovie.util.UserPreferences;

import java.util.HashMap;
import java.util.Map;

class OwnerClickListener implements View.OnClickListener {
    final MovieListAdapter adapter;
    final int position;
    OwnerClickListener(MovieListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
//TalkingData事件
        if(adapter.isLoggedIn(adapter.context)) {
            // dir_user_id must not be null, or the equals call below fails.
            String owner = adapter.movies.get(position).dir_user_id;
            // The current user's id comes from the "login" preferences, under the key "user_id".
            String self = new UserPreferences(adapter.context).getPreference("login", "user_id");
            // The own-tab branch needs the adapter's context to be a HomeActivity, or the cast
            // fails.
            if (owner.equals(self)) {
                ((HomeActivity) adapter.context).switchTab(2);
            } else {
                Intent intent = new Intent(adapter.context, OtherActivity.class);
                intent.putExtra("dir_user_id", adapter.movies.get(position).dir_user_id);
                adapter.context.startActivity(intent);
            }

            // Recorded only on the logged-in path, after navigation has started.
            Map<String, Object> attributes = new HashMap<>();
            attributes.put("作者id",adapter.movies.get(position).dir_user_id);
            TCAgent.onEvent(adapter.context, "发现模块头像点击", "", attributes);

        }
        else {
            // Passes "OtherInfo" and the owner id along to LoginActivity as extras.
            Intent intent = new Intent(adapter.context, LoginActivity.class);
            intent.putExtra("data", "OtherInfo");
            intent.putExtra("user_id", adapter.movies.get(position).dir_user_id);
            adapter.context.startActivity(intent);

        }
    }
}
