/*
 * Debounced click handler that forwards a tap to the edit activity's setTvMoreBehavior, holding
 * the view binder and activity passed to its constructor.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreBehaviorClickListener extends DebouncingOnClickListener {
    final EditeActivity$$ViewBinder binder;
    final EditeActivity activity;

    MoreBehaviorClickListener(EditeActivity$$ViewBinder binder, EditeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setTvMoreBehavior();
    }
}
