/*
 * Debounced click listener for the edit screen's enter-behavior text. A tap calls
 * setTvEnterBehavior on the activity; the tapped view itself is not passed on.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditeEnterBehaviorClickListener extends DebouncingOnClickListener {
    final EditeActivity$$ViewBinder binder;
    final EditeActivity activity;

    EditeEnterBehaviorClickListener(EditeActivity$$ViewBinder binder, EditeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setTvEnterBehavior();
    }
}
