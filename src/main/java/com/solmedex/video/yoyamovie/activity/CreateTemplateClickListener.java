package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the photo listener: the tap is debounced and the view is passed to imgBtnClick.
 */
class CreateTemplateClickListener extends DebouncingOnClickListener {
    final CreateActivity$$ViewBinder binder;
    final CreateActivity activity;

    CreateTemplateClickListener(CreateActivity$$ViewBinder binder, CreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.imgBtnClick(view);
    }
}
