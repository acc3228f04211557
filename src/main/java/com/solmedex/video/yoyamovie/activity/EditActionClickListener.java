/*
 * On a click of the popup's edit label, plays the captured action with true as the second
 * argument, closes the popup, requests a libGDX frame and hides lvBehavior.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class EditActionClickListener implements View.OnClickListener {
    final ActionItemGestureListener owner;
    final String action;

    EditActionClickListener(ActionItemGestureListener owner, String action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        owner.activity.stage.playAction(action, true);
        owner.activity.actionAdapter.popupWindow.dismiss();
        com.badlogic.gdx.Gdx.graphics.requestRendering();
        // INVISIBLE keeps lvBehavior's layout space.
        owner.activity.lvBehavior.setVisibility(View.INVISIBLE);
    }
}
