/*
 * Calls LoginActivity.clearName on a debounced tap; LoginNameWatcher controls when ivLoginClear is
 * visible, hiding it as soon as edtName becomes empty.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClearClickListener extends DebouncingOnClickListener{
    final com.solmedex.video.yoyamovie.activity.LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginClearClickListener(com.solmedex.video.yoyamovie.activity.LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity target) {
        binder = loginActivity$$ViewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.clearName();
    }
}
