/*
 * Debounced click listener that passes the tapped view on to CreateActivity.imgBtnClick, so all
 * handling for this button lives in the activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatePhotoClickListener extends DebouncingOnClickListener {
    final CreateActivity$$ViewBinder binder;
    final CreateActivity activity;

    CreatePhotoClickListener(CreateActivity$$ViewBinder binder, CreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.imgBtnClick(view);
    }
}
