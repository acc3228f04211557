/*
 * Opens PersonalActivity for the user shown in OtherActivity, passing its userId as the user_id
 * extra; OtherActivity stays open underneath.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;
import android.view.View;

class OtherPersonalClickListener implements View.OnClickListener{
    final OtherActivity activity;

    OtherPersonalClickListener(OtherActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PersonalActivity.class).putExtra("user_id",activity.userId));
    }
}
