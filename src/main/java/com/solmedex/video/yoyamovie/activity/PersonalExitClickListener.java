/*
 * Calls PersonalActivity.setLlyExit on a debounced click, so repeated taps that arrive before the
 * listener re-arms on the main thread are dropped.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalExitClickListener extends DebouncingOnClickListener {
    final PersonalActivity$$ViewBinder binder;
    final PersonalActivity activity;

    PersonalExitClickListener(PersonalActivity$$ViewBinder binder, PersonalActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setLlyExit();
    }
}
