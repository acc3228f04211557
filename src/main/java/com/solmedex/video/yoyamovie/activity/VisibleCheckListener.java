/*
 * Forwards check-state changes from a compound button to the edit activity's setCbVisible, passing
 * the button and its new checked value along unchanged.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.CompoundButton;

class VisibleCheckListener implements CompoundButton.OnCheckedChangeListener {

    final EditeActivity$$ViewBinder binder;
    final EditeActivity activity;
    VisibleCheckListener(EditeActivity$$ViewBinder binder, EditeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.setCbVisible(button, isChecked);
    }

}
