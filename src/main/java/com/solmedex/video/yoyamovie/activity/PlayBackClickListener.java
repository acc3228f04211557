/*
 * Finishes PlayActivity on any click of the view this listener is attached to.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class PlayBackClickListener implements View.OnClickListener{
    final PlayActivity activity;

    PlayBackClickListener(PlayActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
