/*
 * Reloads the action adapter from actionList and shows the action list panel only when it has
 * entries; an empty list leaves visibility unchanged.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class RefreshActionListIfAnyTask implements Runnable {
    final EditeActivity activity;

    RefreshActionListIfAnyTask(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.actionAdapter.setItems(activity.actionList);
        if (activity.actionList.size() > 0) {
            activity.llyActionList.setVisibility(View.VISIBLE);
        }
    }
}
