/*
 * Closes EditeActivity's shared popupWindow on click; MotionSelectItemClickListener dismisses the
 * same field after a pick.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final EditeActivity activity;

    PopupCloseClickListener(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
