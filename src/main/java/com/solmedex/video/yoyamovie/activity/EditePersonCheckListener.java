/*
 * Forwards check-state changes of the edit screen's person checkbox to EditeActivity.setCbPerson,
 * with the button and its new state, so all handling lives in the activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.CompoundButton;

class EditePersonCheckListener implements CompoundButton.OnCheckedChangeListener {
    final EditeActivity$$ViewBinder binder;
    final EditeActivity activity;

    EditePersonCheckListener(EditeActivity$$ViewBinder binder, EditeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.setCbPerson(button, isChecked);
    }
}
