/*
 * Returns the editing panel to its idle layout. It unchecks the person, scene and background
 * boxes, hides the action list, shows both behavior views and resets the behavior adapter with
 * position -1.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class ResetViewTask implements Runnable {
    final EditeActivity activity;

    ResetViewTask(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cbPerson.setChecked(false);
        activity.cbScene.setChecked(false);
        activity.cbBackground.setChecked(false);
        activity.llyActionList.setVisibility(View.GONE);
        activity.llyBehavior.setVisibility(View.VISIBLE);
        activity.lvBehavior.setVisibility(View.VISIBLE);
        activity.behaviorAdapter.setBehaviors(activity.highlightMotions, -1);
    }
}
