/*
 * Forwards check-state changes of the edit screen's background checkbox to
 * EditeActivity.setCbBackground, passing both the button and its new checked state, so all
 * handling lives in the activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.CompoundButton;

class EditeBackgroundCheckListener implements CompoundButton.OnCheckedChangeListener {
    final EditeActivity$$ViewBinder binder;
    final EditeActivity activity;

    EditeBackgroundCheckListener(EditeActivity$$ViewBinder binder, EditeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.setCbBackground(button, isChecked);
    }
}
