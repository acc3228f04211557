/*
 * Reloads the action adapter from actionList and always shows the panel, even when the list is
 * empty, unlike RefreshActionListIfAnyTask.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class RefreshActionListTask implements Runnable {
    final EditeActivity activity;

    RefreshActionListTask(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.actionAdapter.setItems(activity.actionList);
        activity.llyActionList.setVisibility(View.VISIBLE);
    }
}
