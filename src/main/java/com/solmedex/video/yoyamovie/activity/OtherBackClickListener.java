/*
 * Finishes OtherActivity on any click of the view this listener is set on.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class OtherBackClickListener implements View.OnClickListener{
    final OtherActivity activity;

    OtherBackClickListener(OtherActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
