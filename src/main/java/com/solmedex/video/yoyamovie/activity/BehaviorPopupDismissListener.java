/*
 * Makes llyBehavior visible whenever the popup it is registered on is dismissed, so the panel
 * returns however that popup closes.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;
import android.widget.PopupWindow;

class BehaviorPopupDismissListener implements PopupWindow.OnDismissListener {
    final EditeActivity activity;

    BehaviorPopupDismissListener(EditeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.llyBehavior.setVisibility(View.VISIBLE);
    }
}
