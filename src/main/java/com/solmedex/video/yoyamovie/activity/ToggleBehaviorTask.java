/*
 * Switches the lower panel between the action list and the behavior panel, depending on the flag
 * given at construction.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class ToggleBehaviorTask implements Runnable {
    final EditeActivity activity;
    final boolean showActionList;

    ToggleBehaviorTask(EditeActivity activity, boolean showActionList) {
        this.activity = activity;
        this.showActionList = showActionList;
    }

    @Override
    public void run() {
        if (showActionList) {
            // With no actions, the request to show the list is ignored and the behavior panel
            // stays up.
            if (activity.actionList.size() > 0) {
                activity.actionAdapter.setItems(activity.actionList);
                activity.llyBehavior.setVisibility(View.GONE);
                activity.llyActionList.setVisibility(View.VISIBLE);

                // Opening the list unchecks all three category boxes.
                activity.cbBackground.setChecked(false);
                activity.cbPerson.setChecked(false);
                activity.cbScene.setChecked(false);
            }
        } else {
            // Hiding the list always happens, whatever it holds.
            activity.llyActionList.setVisibility(View.GONE);
            activity.llyBehavior.setVisibility(View.VISIBLE);
        }
    }
}
