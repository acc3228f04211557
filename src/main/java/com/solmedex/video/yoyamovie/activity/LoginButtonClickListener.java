/*
 * Routes debounced taps to LoginActivity.btnSignIn, so repeated taps that arrive before the
 * listener re-arms are dropped; LoginResponseHandler enables btnSignIn again once a response or
 * failure arrives.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener{
    final com.solmedex.video.yoyamovie.activity.LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginButtonClickListener(com.solmedex.video.yoyamovie.activity.LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity target) {
        binder = loginActivity$$ViewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.btnSignIn();
    }
}
