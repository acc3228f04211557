/*
 * When the popup's delete label is clicked, removes one action from the stage and from the
 * adapter, then closes the popup and requests a redraw.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class DeleteActionClickListener implements View.OnClickListener {
    final ActionItemGestureListener owner;
    final int index;

    DeleteActionClickListener(ActionItemGestureListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The stage is given the name read from actionList before removeItem runs, so it still
        // matches this index.
        owner.activity.stage.removeAction(owner.activity.actionList.get(index));
        owner.activity.actionAdapter.removeItem(index);
        owner.activity.actionAdapter.popupWindow.dismiss();
        // In libGDX non-continuous mode a frame is drawn only on request, so this makes the
        // removal visible.
        com.badlogic.gdx.Gdx.graphics.requestRendering();
    }
}
