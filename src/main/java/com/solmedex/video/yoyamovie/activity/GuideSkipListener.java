/*
 * Handles the intro pages' skip button by opening HomeActivity and then finishing
 * GuidePagesActivity, so pressing Back on the home screen does not return to the guide.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.Intent;
import android.view.View;

import com.solmedex.video.yoyamovie.adapter.OnIntroButtonClickListener;

class GuideSkipListener implements OnIntroButtonClickListener {
    final GuidePagesActivity activity;

    GuideSkipListener(GuidePagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(View v) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
