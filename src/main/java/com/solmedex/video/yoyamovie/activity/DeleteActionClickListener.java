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
        // Looks up the action before removeAction runs, so the stage deletes the item this index
        // pointed at.
        owner.activity.stage.deleteAction(owner.activity.actionList.get(index));
        owner.activity.actionAdapter.removeAction(index);
        owner.activity.actionAdapter.popupWindow.dismiss();
        owner.activity.stage.refresh();
    }
}
