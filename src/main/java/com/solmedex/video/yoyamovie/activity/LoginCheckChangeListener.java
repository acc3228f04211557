/*
 * Passes the new checked state of the login screen's compound button to LoginActivity.rbtnChanged;
 * the button itself is not passed on, so the activity receives only true or false.
 */
package com.solmedex.video.yoyamovie.activity;

import android.widget.CompoundButton;

class LoginCheckChangeListener implements CompoundButton.OnCheckedChangeListener{
    final com.solmedex.video.yoyamovie.activity.LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginCheckChangeListener(com.solmedex.video.yoyamovie.activity.LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity target) {
        binder = loginActivity$$ViewBinder;
        activity = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.rbtnChanged(isChecked);
    }
}
