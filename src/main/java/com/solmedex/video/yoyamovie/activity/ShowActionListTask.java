/*
 * Makes the action list panel visible without reloading items, unlike RefreshActionListTask, which
 * reloads from actionList first.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class ShowActionListTask implements Runnable {
    final EditeActivity activity;

    ShowActionListTask(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.llyActionList.setVisibility(View.VISIBLE);
    }
}
